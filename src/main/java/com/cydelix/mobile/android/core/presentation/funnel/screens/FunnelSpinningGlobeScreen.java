/*
 * Runs an onboarding screen for the app in two stages. First, a three-page ViewPager drives a
 * globe whose image frame, flags overlay and pin rotation follow the swipe offset. Once the pager
 * settles on its last page, the globe and pin shrink to the size of a small draggable earth. Then
 * a "highway" stage lets the user drag that earth onto a beginner or advanced circle, or tap a
 * circle or its label; a dashed path is drawn out and texts slide to match. The start button
 * launches a demo lesson, and the activity result either runs registration or records a funnel
 * event. The handlers share state: selectedLevel, dashPaint/dashOffset, currentPage, rotation and
 * userInteracted. showHighwayScreen must run before the drag, click and drop handlers, because it
 * is the only place that sets dragEarth, beginnerCircle, advancedCircle and dashPaint.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import static app.injection.ContextInjectorKt.injectorOf;
import static app.device.TemplateFormatter.formatString;
import static app.device2.DensityUtils.dpToPx;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.alphabet.repository.LessonRepository;
import app.lesson.download2.LanguageCombinationSource;
import app.inject.session.factory.FunnelEvents;
import app.ui.base.host.ActivityHost;
import caltatec.trainer.launch.CaltaTecNavigator;
import caltatec.trainer.launch.StartDemoLessonCommand;
import caltatec.trainer.launch.StartDemoCaltaTecCommandArgs;
import app.lesson.support.DragDropTouchListener;

import com.cydelix.mobile.android.core.data.entities.Difficulty;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;
import com.cydelix.mobile.android.core.caltatec.trainer.LessonProgressCalculator;
import com.cydelix.mobile.android.core.presentation.signup.commands.RegistrationCommand;
import com.cydelix.mobile.android.core.presentation.di.AppComponent;
import com.cydelix.mobile.android.core.presentation.funnel.screens.ClearCloudsListener;
import com.cydelix.mobile.android.core.presentation.funnel.screens.ExpandLayoutListener;
import com.cydelix.mobile.android.core.presentation.funnel.screens.GlobalLayoutListener;
import com.cydelix.mobile.android.core.presentation.funnel.screens.HideOnAnimationEndListener;
import com.cydelix.mobile.android.core.presentation.funnel.screens.HideViewAfterAnimationListener;
import com.cydelix.mobile.android.core.presentation.funnel.screens.ResetPagerListener;
import com.cydelix.mobile.android.core.presentation.funnel.screens.ScalePinViewListener;
import com.cydelix.mobile.android.core.presentation.funnel.screens.SlideInFromOppositeListener;
import com.cydelix.mobile.android.core.presentation.funnel.screens.SlideInListener;
import com.cydelix.mobile.android.core.presentation.funnel.screens.SlideInNextListener;
import com.cydelix.mobile.android.core.presentation.funnel.screens.SlideInPreviousListener;
import com.cydelix.mobile.android.core.presentation.funnel.screens.SlideUpFromBottomListener;
import com.cydelix.mobile.android.core.presentation.funnel.screens.SlideUpListener;
import com.cydelix.mobile.android.core.presentation.funnel.screens.StartAnimationRunnable;
import com.cydelix.mobile.android.core.presentation.utils.widgets.SpinnerButton;
import com.cydelix.mobile.android.it.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * The fragment is its own listener for pager changes, drag/drop events and clicks, so every
 * callback reads and writes the same fields.
 */
public class FunnelSpinningGlobeScreen extends Fragment implements ActivityHost, ViewPager.OnPageChangeListener, DragDropTouchListener.DragListener, DragDropTouchListener.DropListener, View.OnClickListener {

    /**
     * One pager page, whose only content is a title. Page 0 gets the first title and page 1 gets
     * the second title filled with the current language code. Any other page, which here is page
     * 2, keeps an empty string.
     */
    public static class GlobePageFragment extends Fragment {

        private LanguageCombinationSource languageCombinationSource;
        private int page = 0;

        public static GlobePageFragment newInstance(int page) {
            Bundle arguments = new Bundle();
            arguments.putInt("page", page);

            GlobePageFragment fragment = new GlobePageFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Arguments exist only when the page was built through newInstance; a fragment
            // constructed otherwise would have no "page" bundle.
            page = getArguments().getInt("page");
            // The source comes from the application injector cast to AppComponent, because this
            // nested fragment is not injected through AndroidSupportInjection like its host.
            languageCombinationSource = ((AppComponent) injectorOf(getContext())).languageCombinationSource();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.spinning_earth_screen_item, container, false);

            String text = "";
            if (page == 0) {
                text = getResources().getString(R.string.funnel_globe_first_page_title);
            } else if (page == 1) {
                // blockingGet waits on the calling (main) thread until the source emits, and it
                // rethrows any error from the source.
                String languageCode = languageCombinationSource.get().blockingGet().getLanguageCode();
                text = formatString(getContext(), R.string.funnel_globe_second_page_title, languageCode);
            }

            TextView textView = (TextView)view.findViewById(R.id.spinningTextView);
            textView.setText(text);

            return view;
        }

    }

    /**
     * Supplies a fixed set of three pages, each built fresh from its position.
     */
    private class GlobePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        GlobePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return GlobePageFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // The value 3 matches the page indexes 0 to 2 handled in onPageScrolled and
            // onPageSelected, and the check for currentPage == 2 in onPageScrollStateChanged.
            return 3;
        }
    }

    @Inject
    LanguageCombinationSource languageSource;

    @Inject
    LessonRepository lessonRepository;

    @Inject
    CaltaTecNavigator caltaTecNavigator;
    @Inject
    StartDemoLessonCommand startDemoLessonCommand;
    @Inject
    RegistrationCommand registrationCommand;
    @Inject
    FunnelEvents funnelEvents;

    /**
     * The view is cached so that onCreateView inflates and binds it at most once per fragment
     * instance.
     */
    private View rootView;
    private ImageView beginnerCircle;
    private ImageView advancedCircle;
    ImageView earthView;
    private ImageView earthViewShadow;
    private FrameLayout flagsView;
    private GlobePagerAdapter pagerAdapter;
    private SpinnerButton startButton;
    private ImageView dragEarth;
    /**
     * Selection state: 0 means nothing chosen, 1 means beginner and 2 means advanced.
     * showHighwayScreen resets it to 0 and onDrop sets it.
     */
    private int selectedLevel;
    /**
     * Created in drawPathShape; setDash dereferences it, so dash animation needs the path to have
     * been drawn first.
     */
    private Paint dashPaint;
    /**
     * The length in pixels of the visible dash, which is also the start value of the next
     * animateDash run.
     */
    private float dashOffset;
    /**
     * Counts nudgeEarth calls so that the second one switches from nudging to an automatic
     * beginner selection.
     */
    private int nudgeCount = 0;
    ViewPager pager;
    FrameLayout pinView;
    /**
     * The last angle given to pinView, used as the start angle of the next rotation so successive
     * calls continue from where the pin stands.
     */
    private float rotation = 0.0f;
    int currentPage;
    /**
     * Set by a drag start or a circle tap; once true it stops further nudges and the delayed
     * automatic selection.
     */
    private boolean userInteracted = false;
    /**
     * Guards onResume so that only one global layout listener is ever registered, even across
     * repeated resumes.
     */
    private boolean needsLayoutListener = true;

    /**
     * Holds the language lookup started in onActivityResult; onPause clears it.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Builds the dashed route between the two level circles as four cubic curves in dp, laid out
     * in a 640 by 270 dp box. It starts out invisible, and setDash reveals it from its start.
     */
    private void drawPathShape() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        Context context = getContext();

        ImageView pathImageView = (ImageView) rootView.findViewById(R.id.pathContainer);

        Path path = new Path();

        // The path starts 15 dp left of the view, so its first end is drawn off the left edge.
        path.moveTo(-dpToPx(15, context), dpToPx(190.5f, context));
        path.cubicTo(dpToPx(65.85f, context),dpToPx(191.76f, context), dpToPx(120.2f, context),dpToPx(211.55f, context), dpToPx(140.34f, context),dpToPx(218.47f, context));
        path.cubicTo(dpToPx(160.48f, context),dpToPx(225.39f, context), dpToPx(210.12f, context),dpToPx(242.71f, context), dpToPx(246.69f, context),dpToPx(231.31f, context));
        path.cubicTo(dpToPx(295.14f, context),dpToPx(216.21f, context), dpToPx(303.96f, context),dpToPx(145.89f, context), dpToPx(339.2f, context),dpToPx(99.16f, context));
        path.cubicTo(dpToPx(374, context),dpToPx(53, context), dpToPx(470.5f, context),dpToPx(68, context), dpToPx(470.5f, context),dpToPx(68, context));

        // PathShape scales the path from this 640 by 270 dp reference size to the actual bounds of
        // the drawable.
        PathShape pathShape = new PathShape(path, dpToPx(640, context), dpToPx(270, context));
        ShapeDrawable shapeDrawable = new ShapeDrawable(pathShape);

        dashPaint = new Paint();
        int color = ContextCompat.getColor(getContext(), R.color.cydelix_orange);
        dashPaint.setColor(color);
        dashPaint.setStrokeWidth(dpToPx(15, context));
        dashPaint.setStrokeCap(Paint.Cap.ROUND);
        dashPaint.setStyle(Paint.Style.STROKE);
        // The intervals are a zero-length dash followed by a gap of Float.MAX_VALUE, so no length
        // of the path is revealed until setDash enlarges the first interval.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{0.0f, Float
                .MAX_VALUE}, 0.0f));
        // Paint.set copies the values into the drawable's own paint, so setDash must copy
        // dashPaint again after each change.
        shapeDrawable.getPaint().set(dashPaint);

        pathImageView.setBackgroundDrawable(shapeDrawable);
    }

    /**
     * Does the same as tapping the beginner circle: it hides the drag shadow, runs onDrop as if
     * the earth landed on beginnerDummy, and fades the hints. It needs dragEarth, which
     * showHighwayScreen assigns.
     */
    private void moveDragToBeginner() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        // Hide the drag shadow
        rootView.findViewById(R.id.dragDropShadow).setVisibility(View.GONE);

        View beginnerCircleParent = rootView.findViewById(R.id.beginnerDummy);
        // onDrop compares by identity with beginnerCircle.getParent(), so this selects beginner
        // when beginnerDummy is that parent view.
        onDrop(dragEarth, beginnerCircleParent);

        fadeOutHints();
    }

    /**
     * Maps the three-letter language code to a short greeting ending in a space. NOR and DAN share
     * one greeting. A null or unlisted code yields an empty string, so the text it prefixes stays
     * unchanged.
     */
    private String getGreeting() {
        // The lookup blocks the calling thread until the language source emits.
        final String languageCode = languageSource.get().blockingGet().getLanguageCode();
        if (languageCode == null) {
            return "";
        }
        switch (languageCode) {
            case "ENG":
                return "Great. ";
            case "TUR":
                return "Tamam. ";
            case "DEU":
                return "Gut. ";
            case "SPA":
                return "Bueno. ";
            case "FRA":
                return "Bien. ";
            case "ITA":
                return "Bene. ";
            case "NOR":
            case "DAN":
                return "God. ";
            case "NLD":
                return "Goed. ";
            case "IND":
                return "Baik. ";
            case "SWE":
                return "Jättebra. ";
            case "POL":
                return "Dobro. ";
            case "POR":
                return "Bom. ";
            case "RUS":
                return "Хорошо. ";
            default:
                return "";
        }
    }

    private void fadeOutHints() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        Animation fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
        fadeOutAnimation.setDuration(300);
        fadeOutAnimation.setFillAfter(true);
        View hintLabelsView = rootView.findViewById(R.id.hintLabels);
        hintLabelsView.startAnimation(fadeOutAnimation);
    }

    /**
     * Handles the demo lesson result, but only for request code 64206 and only when an intent is
     * returned. Missing counts default to 0 and a missing page defaults to -1.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 64206 && data != null) {
            // Level 2 is reported as "advanced"; levels 0 and 1 are both reported as "beginner".
            String difficulty = selectedLevel == 2 ? "advanced" : "beginner";
            int items = data.getIntExtra("com.cydelix.mobile.android.trainer.items.all", 0);
            int answers = data.getIntExtra("com.cydelix.mobile.android.trainer.items.correct", 0);
            int requiredAnswers = data.getIntExtra("com.cydelix.mobile.android.trainer.items.done", 0);
            int stage = data.getIntExtra("com.cydelix.mobile.android.CURRENT_PAGE", -1);
            // The tutorial is dereferenced inside the callback, so the result intent is expected
            // to carry this extra.
            Tutorial tutorial = data.getParcelableExtra("com.cydelix.mobile.android.TUTORIAL");

            // The language is fetched on the io scheduler and handled on the main thread.
            // doOnSubscribe puts the subscription into disposables, so onPause cancels it if it is
            // still pending.
            languageSource.get()
                    .doOnSubscribe(disposables::add)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(apiLanguageCombination -> {
                        // The calculator is given the tutorial pages and a flag that is true only
                        // for the RUS language code. Its total count is then reported with the
                        // funnel result.
                        LessonProgressCalculator shortLesson = new LessonProgressCalculator(
                                tutorial.getTutorialPages(),
                                "RUS".equals(apiLanguageCombination.getLanguageCode())
                        );
                        // RESULT_OK starts registration and RESULT_CANCELED records the funnel
                        // result. Any other result code is ignored.
                        switch (resultCode) {
                            case android.app.Activity.RESULT_OK:
                                registrationCommand.execute();
                                break;
                            case android.app.Activity.RESULT_CANCELED:
                                funnelEvents.trackFunnelResult(difficulty, requiredAnswers, answers, items, stage, shortLesson.getTotalCount(), 1);
                                break;
                            default:
                                break;
                        }
                    }, throwable -> timber.log.Timber.e(throwable, "Failed to get language combination in funnel"));
        }
    }

    /**
     * Implements ActivityHost without supplying an intent, so callers of this host always receive
     * null.
     */
    @Override
    public android.content.Intent getIntent() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach so that the @Inject fields are filled before
        // onCreateView runs findFlagsLayout, which reads languageSource.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {

        View rootView = getView();
        if (rootView == null) {
            return;
        }

        // The beginner circle and its label go through moveDragToBeginner, which also fades the
        // hints. The advanced path repeats the shadow hiding and drop inline and does not call
        // fadeOutHints. The start button maps level 2 to HARD and every other level, including 0,
        // to EASY.
        switch (view.getId()) {
            case R.id.beginnerDummy:
            case R.id.beginnerHintLabel:
                userInteracted = true;
                moveDragToBeginner();
                break;
            case R.id.advancedDummy:
            case R.id.advancedHintLabel:
                userInteracted = true;
                rootView.findViewById(R.id.dragDropShadow).setVisibility(View.GONE);
                View advancedCircleParent = rootView.findViewById(R.id.advancedDummy);
                onDrop(dragEarth, advancedCircleParent);
                break;
            case R.id.demoStartStartButton:
                startButton.startSpinning();
                Difficulty difficulty = this.selectedLevel == 2 ? Difficulty.HARD : Difficulty.EASY;
                // The fragment itself is passed as the host for the demo lesson command.
                startDemoLessonCommand.accept(new StartDemoCaltaTecCommandArgs(this, difficulty));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a later call the cached view is returned as it is, keeping its pager, flags and
        // animation state.
        if(rootView == null) {
            // Instantiate the view
        	rootView = inflater.inflate(R.layout.spinning_earth_screen, container, false);
            bindViews(rootView);
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // CompositeDisposable.clear disposes the pending subscriptions but keeps the container
        // usable, so onActivityResult can add new ones after a resume.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before the listener is added, so a second onResume adds nothing.
        if (needsLayoutListener) {
            needsLayoutListener = false;
            // Run once the earth view has been laid out
            ViewTreeObserver vto = earthView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        }

        // Resets the start button on every resume, for example when returning from the demo lesson
        // that started its spinning.
        startButton.stopSpinning();
    }

    @SuppressLint("AnimatorKeep")
    @Keep
    public void setDash(float dash)
    {

        // The view may not have been created yet
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        dashOffset = dash;
        // The first interval becomes the visible length. For example, animateDash(dpToPx(130)) on
        // a 3x density screen ends with 390 px of the path drawn.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{dashOffset, Float.MAX_VALUE }, 0.0f));

        ImageView pathImageView = (ImageView) rootView.findViewById(R.id.pathContainer);
        // The cast relies on drawPathShape having set a ShapeDrawable as the background of
        // pathContainer.
        ShapeDrawable shapeDrawable = (ShapeDrawable) pathImageView.getBackground();
        shapeDrawable.getPaint().set(dashPaint);
        pathImageView.invalidate();
        pathImageView.requestLayout();
    }

    /**
     * Binds the views once. It shows globe frame 0, hides the flags and pin until
     * showSpinningEarth, and attaches the pager with this fragment as its page listener.
     */
    private void bindViews(View view) {
        // Find all views for later
        earthView = (ImageView) view.findViewById(R.id.earthView);
        setEarthFrame(0);

        earthViewShadow = (ImageView) view.findViewById(R.id.earthViewShadow);

        // Which flags layout is used depends on the current language.
        flagsView = findFlagsLayout(view);
        flagsView.setVisibility(View.INVISIBLE);

        pinView = (FrameLayout) view.findViewById(R.id.pinView);
        pinView.setVisibility(View.INVISIBLE);

        pager = (ViewPager) view.findViewById(R.id.spinningEarthScrollView);
        // The child fragment manager ties the page fragments to this fragment's lifecycle instead
        // of the activity's.
        pagerAdapter = new GlobePagerAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(this);

        startButton = ((SpinnerButton)view.findViewById(R.id.demoStartStartButton));
    }

    /**
     * Builds a view id name from the language code and resolves it at runtime; for example, code
     * DEU gives "flags_deu". Locale.US keeps the lowercasing independent of the device locale, so
     * a code such as TUR does not become a dotless-i form on Turkish devices.
     */
    private FrameLayout findFlagsLayout(View view) {
        String flagsName = "flags_" + languageSource.get().blockingGet().getLanguageCode().toLowerCase(Locale.US);
        int flagsViewId = getResources().getIdentifier(flagsName, "id", getContext().getPackageName());
        return (FrameLayout) view.findViewById(flagsViewId);
    }

    public static FunnelSpinningGlobeScreen newInstance() {
        return new FunnelSpinningGlobeScreen();
    }

    /**
     * Four clouds drift back and forth by a quarter of their own width, each with its own
     * direction and duration, reversing forever. The call is posted after layout so the widths are
     * measured, then the earth bobbing starts.
     */
    private void startCloudAnimations() {
        // The page may have been navigated away from by the time the animation starts
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        View cloudView0 = rootView.findViewById(R.id.cloudView0);
        // Integer division: for example, a 400 px wide cloud drifts 100 px to the right and back.
        Animation cloudAnimation0 = new TranslateAnimation(0, cloudView0.getWidth() / 4, 0, 0);
        cloudAnimation0.setDuration(6000);
        cloudAnimation0.setRepeatCount(Animation.INFINITE);
        cloudAnimation0.setRepeatMode(Animation.REVERSE);
        cloudAnimation0.setFillAfter(true);
        cloudView0.startAnimation(cloudAnimation0);

        View cloudView1 = rootView.findViewById(R.id.cloudView1);
        // Clouds 1 and 2 move left while clouds 0 and 3 move right.
        Animation cloudAnimation1 = new TranslateAnimation(0, -cloudView1.getWidth() / 4, 0, 0);
        cloudAnimation1.setDuration(4000);
        cloudAnimation1.setRepeatCount(Animation.INFINITE);
        cloudAnimation1.setRepeatMode(Animation.REVERSE);
        cloudAnimation1.setFillAfter(true);
        cloudView1.startAnimation(cloudAnimation1);

        View cloudView2 = rootView.findViewById(R.id.cloudView2);
        Animation cloudAnimation2 = new TranslateAnimation(0, -cloudView2.getWidth() / 4, 0, 0);
        cloudAnimation2.setDuration(3700);
        cloudAnimation2.setRepeatCount(Animation.INFINITE);
        cloudAnimation2.setRepeatMode(Animation.REVERSE);
        cloudAnimation2.setFillAfter(true);
        cloudView2.startAnimation(cloudAnimation2);

        View cloudView3 = rootView.findViewById(R.id.cloudView3);
        Animation cloudAnimation3 = new TranslateAnimation(0, cloudView3.getWidth() / 4, 0, 0);
        cloudAnimation3.setDuration(4200);
        cloudAnimation3.setRepeatCount(Animation.INFINITE);
        cloudAnimation3.setRepeatMode(Animation.REVERSE);
        cloudAnimation3.setFillAfter(true);
        cloudView3.startAnimation(cloudAnimation3);

        startEarthAnimations();
    }

    /**
     * The earth bobs 15 dp down and back every 2 s, and its shadow narrows to 80% width around its
     * horizontal center in step with it. Both repeat until clearAnimations or a new animation
     * replaces them.
     */
    private void startEarthAnimations() {
        TranslateAnimation earthAnimation = new TranslateAnimation(0, 0, 0, dpToPx(15, getContext()));
        earthAnimation.setDuration(2000);
        earthAnimation.setRepeatMode(Animation.REVERSE);
        earthAnimation.setRepeatCount(Animation.INFINITE);
        earthView.startAnimation(earthAnimation);

        // These pivot values are absolute pixels: the x pivot is half the shadow width, and the y
        // pivot is 1 px from the top.
        ScaleAnimation earthShadowAnimation = new ScaleAnimation(1, 0.8f, 1, 1, earthViewShadow.getWidth() / 2, 1);
        earthShadowAnimation.setDuration(2000);
        earthShadowAnimation.setRepeatMode(Animation.REVERSE);
        earthShadowAnimation.setRepeatCount(Animation.INFINITE);
        earthViewShadow.startAnimation(earthShadowAnimation);
    }

    /**
     * If the drag ended with no level chosen, the drag shadow reappears as a hint; otherwise the
     * hints fade out again.
     */
    @Override
    public void onDragEnd() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        if (selectedLevel == 0) {
            View dragDropShadowView = rootView.findViewById(R.id.dragDropShadow);
            dragDropShadowView.setVisibility(View.VISIBLE);
        } else {
            fadeOutHints();
        }

    }

    /**
     * Moves the drag earth onto the chosen circle and slides the texts for the other level out.
     * The handlers receive the views to bring in and the screen width. The earth is placed so its
     * bottom edge rests on the circle's center and it is centered horizontally.
     */
    public void animateLevelSelection() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        if (selectedLevel == 1) {
            // Make sure the drag earth matches the level selection
            FrameLayout.LayoutParams dragEarthParams = (FrameLayout.LayoutParams) dragEarth.getLayoutParams();
            RelativeLayout.LayoutParams beginnerCircleParams = (RelativeLayout.LayoutParams) beginnerCircle.getLayoutParams();
            float beginnerCircleMargin = beginnerCircleParams.leftMargin;
            FrameLayout.LayoutParams beginnerCircleParentParams = (FrameLayout.LayoutParams) ((View)beginnerCircle.getParent()).getLayoutParams();
            // The circle's left margin is used for both axes. For example, parent top 200, margin
            // 10, circle height 80 and earth height 60 give 200 + 10 + 40 - 60 = 190.
            dragEarthParams.topMargin = (int) (beginnerCircleParentParams.topMargin + beginnerCircleMargin + (beginnerCircle.getHeight() / 2) - dragEarth.getHeight());
            // For example, parent left 30, margin 10, circle width 80 and earth width 60 give 30 +
            // 10 + 40 - 30 = 50.
            dragEarthParams.leftMargin = (int) (beginnerCircleParentParams.leftMargin + beginnerCircleMargin + (beginnerCircle.getWidth() / 2) - (dragEarth.getWidth() / 2));
            dragEarth.requestLayout();

            // Animate out the advanced screen
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The full screen width in pixels is the slide distance, so views leave the screen
            // completely.
            int width = displayMetrics.widthPixels;

            View demoSelectTextView = rootView.findViewById(R.id.demoSelectText);
            View demoAdvancedTextView = rootView.findViewById(R.id.demoAdvancedText);
            View advancedTitleView = rootView.findViewById(R.id.advancedTitle);
            View demoBeginnerTextView = rootView.findViewById(R.id.demoBeginnerText);
            View beginnerTitleView = rootView.findViewById(R.id.beginnerTitle);
            View demoStartStartButtonView = rootView.findViewById(R.id.demoStartStartButton);

            // The selection prompt animates out only while it is still visible, so only the first
            // selection slides it away.
            if (demoSelectTextView.getVisibility() == View.VISIBLE) {
                TranslateAnimation translateAnim = new TranslateAnimation(0, width, 0, 0);
                translateAnim.setDuration(300);
                translateAnim.setAnimationListener(new HideViewAfterAnimationListener(this, demoSelectTextView));
                demoSelectTextView.startAnimation(translateAnim);
            }

            // The advanced text slides right; its listener gets the beginner text and the width.
            TranslateAnimation translateAnim = new TranslateAnimation(0, width, 0, 0);
            translateAnim.setDuration(300);
            translateAnim.setAnimationListener(new SlideInListener(this, demoAdvancedTextView, width, demoBeginnerTextView));
            demoAdvancedTextView.startAnimation(translateAnim);

            // The advanced title slides left, the opposite way to the text.
            translateAnim = new TranslateAnimation(0, -width, 0, 0);
            translateAnim.setDuration(300);
            translateAnim.setAnimationListener(new SlideInFromOppositeListener(this, advancedTitleView, width, beginnerTitleView));
            advancedTitleView.startAnimation(translateAnim);

            // The start button drops by twice its height, which takes it below its own position,
            // before its listener runs.
            translateAnim = new TranslateAnimation(0, 0, 0, demoStartStartButtonView.getHeight() * 2);
            translateAnim.setDuration(300);
            translateAnim.setAnimationListener(new SlideUpListener(this, demoStartStartButtonView));
            demoStartStartButtonView.startAnimation(translateAnim);

        } else if (selectedLevel == 2) {

            // Make sure the drag earth matches the level selection
            FrameLayout.LayoutParams dragEarthParams = (FrameLayout.LayoutParams) dragEarth.getLayoutParams();
            FrameLayout.LayoutParams advancedCircleParentParams = (FrameLayout.LayoutParams) ((View)advancedCircle.getParent()).getLayoutParams();
            RelativeLayout.LayoutParams advancedCircleParams = (RelativeLayout.LayoutParams) advancedCircle.getLayoutParams();
            float advancedCircleMargin = advancedCircleParams.leftMargin;
            // Same placement rule as for beginner, measured from the advanced circle and its
            // parent.
            dragEarthParams.topMargin = (int) (advancedCircleParentParams.topMargin + advancedCircleMargin + (advancedCircle.getHeight() / 2) - dragEarth.getHeight());
            dragEarthParams.leftMargin = (int) (advancedCircleParentParams.leftMargin + advancedCircleMargin + (advancedCircle.getWidth() / 2) - (dragEarth.getWidth() / 2));
            dragEarth.requestLayout();

            // Animate out the beginner screen
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;

            View demoSelectTextView = rootView.findViewById(R.id.demoSelectText);
            View demoAdvancedTextView = rootView.findViewById(R.id.demoAdvancedText);
            View advancedTitleView = rootView.findViewById(R.id.advancedTitle);
            View demoBeginnerTextView = rootView.findViewById(R.id.demoBeginnerText);
            View beginnerTitleView = rootView.findViewById(R.id.beginnerTitle);
            View demoStartStartButtonView = rootView.findViewById(R.id.demoStartStartButton);

            // As in the beginner branch, the prompt is removed only on the first selection while
            // it is still visible.
            if (demoSelectTextView.getVisibility() == View.VISIBLE) {
                TranslateAnimation translateAnim = new TranslateAnimation(0, width, 0, 0);
                translateAnim.setDuration(300);
                translateAnim.setAnimationListener(new HideOnAnimationEndListener(this, demoSelectTextView));
                demoSelectTextView.startAnimation(translateAnim);
            }

            TranslateAnimation translateAnim = new TranslateAnimation(0, width, 0, 0);
            translateAnim.setDuration(300);
            translateAnim.setAnimationListener(new SlideInNextListener(this, demoBeginnerTextView, width, demoAdvancedTextView));
            demoBeginnerTextView.startAnimation(translateAnim);

            translateAnim = new TranslateAnimation(0, -width, 0, 0);
            translateAnim.setDuration(300);
            translateAnim.setAnimationListener(new SlideInPreviousListener(this, beginnerTitleView, width, advancedTitleView));
            beginnerTitleView.startAnimation(translateAnim);

            translateAnim = new TranslateAnimation(0, 0, 0, demoStartStartButtonView.getHeight() * 2);
            translateAnim.setDuration(300);
            translateAnim.setAnimationListener(new SlideUpFromBottomListener(this, demoStartStartButtonView));
            demoStartStartButtonView.startAnimation(translateAnim);
        }
    }

    /**
     * Reveals the clouds, pager, page indicator, flags, pin and shadow for the globe stage. It
     * then applies the scroll state of position 0 at offset 0, which matches the pager's starting
     * position. Cloud animations are posted so they start after these views have been laid out
     * with real widths.
     */
    final void showSpinningEarth() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        rootView.findViewById(R.id.cloudView0).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.cloudView1).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.cloudView2).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.cloudView3).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.spinningEarthScrollView).setVisibility(View.VISIBLE);

        View pageIndicatorView = rootView.findViewById(R.id.spinningEarthPageIndicator);
        pageIndicatorView.setVisibility(View.VISIBLE);

        flagsView.setVisibility(View.VISIBLE);
        pinView.setVisibility(View.VISIBLE);
        earthViewShadow.setVisibility(View.VISIBLE);

        onPageScrolled(0, 0.0f, 0);
        pageIndicatorView.post(this::startCloudAnimations);
    }

    /**
     * Bounces the drag earth 50 px up and back to invite a drag. The first call schedules a second
     * nudge in 3 s; the second call instead schedules an automatic beginner selection 3 s later.
     * Both calls animate, and any call after the user has interacted does nothing.
     */
    final void nudgeEarth() {
        if (userInteracted) {
            return;
        }
        // Stop nudging the earth after a few times
        if (++nudgeCount >= 2) {
            // The delayed check repeats the userInteracted test, because the user may act during
            // the 3 s wait.
            new Handler().postDelayed(() -> {
                if (!userInteracted) {
                    moveDragToBeginner();
                }
            }, 3000);
        } else {
            new Handler().postDelayed(this::nudgeEarth, 3000);
        }

        // The distance is 50 raw pixels, not dp, so the bounce looks smaller on denser screens.
        TranslateAnimation nudgeAnimation = new TranslateAnimation(0, 0, 0, -50);
        nudgeAnimation.setInterpolator(new DecelerateInterpolator());
        nudgeAnimation.setDuration(300);
        nudgeAnimation.setRepeatMode(Animation.REVERSE);
        nudgeAnimation.setRepeatCount(1);
        dragEarth.startAnimation(nudgeAnimation);
    }

    /**
     * Zooms the earth in from 100 times its size down to normal size over 1 s, with the pivot 20
     * dp right of its center. ResetPagerListener is attached to the animation.
     */
    final void playIntroZoom() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        float front = 100;
        float intendedPivotPoint = earthView.getWidth() / 2 + dpToPx(20, getContext());
        ScaleAnimation zoomInAnim = new ScaleAnimation(front, 1.0f, front, 1.0f, intendedPivotPoint, earthView.getHeight() / 2);
        zoomInAnim.setDuration(1000);
        zoomInAnim.setAnimationListener(new ResetPagerListener(this));
        earthView.startAnimation(zoomInAnim);
    }

    /**
     * Leaves the globe stage by hiding the pager and indicator. It then shrinks the earth and pin
     * to the size of the drag earth over 500 ms and fades out the shadow. The listeners receive
     * the layout params, scale and vertical offset.
     */
    private void moveEarthToFlag() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        ViewPager scrollView = (ViewPager) rootView.findViewById(R.id.spinningEarthScrollView);
        scrollView.setVisibility(View.GONE);

        View earthPageIndicatorView = rootView.findViewById(R.id.spinningEarthPageIndicator);
        earthPageIndicatorView.setVisibility(View.GONE);

        final View dragEarth = rootView.findViewById(R.id.dragDropEarth);
        final FrameLayout.LayoutParams dragEarthParams = (FrameLayout.LayoutParams) dragEarth.getLayoutParams();

        // The drag earth's tag holds its size in dp as text, and parseInt throws if it is not an
        // integer. For example, tag "60" on a 3x screen gives 180 px; with a 900 px earth the
        // scale is 0.2.
        int dpSize = Integer.parseInt(dragEarth.getTag().toString());
        int pixelSize = dpToPx(dpSize, getContext());
        float scale =  (float) pixelSize / earthView.getWidth();

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) earthView.getLayoutParams();
        final int topMargin = (int) (dragEarthParams.topMargin - layoutParams.topMargin);
        // This subtracts half the difference between the earth's height and the drag earth's
        // width. For example, a top difference of 500, height 900 and width 180 give 500 - 360 =
        // 140.
        final int offset = (int) (topMargin - (layoutParams.height - dragEarthParams.width) / 2);

        Animation scaleAnim = new ScaleAnimation(1, scale, 1, scale, earthView.getWidth() / 2, earthView.getHeight() / 2);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        scaleAnim.setAnimationListener(new ExpandLayoutListener(this, layoutParams, dragEarthParams, offset));
        earthView.startAnimation(scaleAnim);

        scaleAnim = new ScaleAnimation(1, scale, 1, scale, pinView.getWidth() / 2, pinView.getHeight() / 2);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        scaleAnim.setAnimationListener(new ScalePinViewListener(this, rootView, scale, offset));
        pinView.startAnimation(scaleAnim);

        // The variable is reused for a fade, so the shadow disappears while the earth shrinks.
        scaleAnim = new AlphaAnimation(1, 0);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        earthViewShadow.startAnimation(scaleAnim);
    }

    /**
     * Replaces the globe stage with the highway stage. It hides the globe views and fades the
     * clouds out while the highway, hints and drag text fade in. It also wires the clicks,
     * prefixes the greeting, registers drop targets, resets the selection, draws the path and
     * posts StartAnimationRunnable 3 s later.
     */
    final void showHighwayScreen() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        earthView.setVisibility(View.GONE);
        flagsView.setVisibility(View.GONE);

        pinView.setVisibility(View.GONE);
        View pinViewPin = rootView.findViewById(R.id.pinViewPin);
        pinViewPin.setVisibility(View.GONE);

        View highwayViews = rootView.findViewById(R.id.highwayLayout);
        highwayViews.setVisibility(View.VISIBLE);

        View cloudsView = rootView.findViewById(R.id.cloudViews);
        AlphaAnimation transProtect = new AlphaAnimation(1.0f, 0.0f);
        transProtect.setDuration(1000);
        transProtect.setFillAfter(true);
        // fillEnabled with fillAfter keeps the clouds at zero alpha after the fade ends.
        transProtect.setFillEnabled(true);
        transProtect.setAnimationListener(new ClearCloudsListener(this, rootView));
        cloudsView.startAnimation(transProtect);

        View highwayImage = rootView.findViewById(R.id.highwayImage);
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(1000);
        highwayImage.startAnimation(fadeInAnimation);

        View hintLabels = rootView.findViewById(R.id.hintLabels);
        AlphaAnimation fadeInAnimation2 = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation2.setDuration(1000);
        hintLabels.startAnimation(fadeInAnimation2);

        View.OnClickListener onClickListener = this;

        View beginnerLabel = rootView.findViewById(R.id.beginnerHintLabel);
        beginnerLabel.setOnClickListener(onClickListener);

        View advancedLabel = rootView.findViewById(R.id.advancedHintLabel);
        advancedLabel.setOnClickListener(onClickListener);

        View dragDropTextContainer = rootView.findViewById(R.id.dragDropTextContainer);
        AlphaAnimation fadeInAnimation3 = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation3.setDuration(1000);
        dragDropTextContainer.startAnimation(fadeInAnimation3);
        dragDropTextContainer.setVisibility(View.VISIBLE);

        View demoStartButton = rootView.findViewById(R.id.demoStartStartButton);
        demoStartButton.setOnClickListener(onClickListener);

        rootView.findViewById(R.id.advancedDummy).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.beginnerDummy).setOnClickListener(onClickListener);

        TextView advancedTextView = (TextView) rootView.findViewById(R.id.demoAdvancedText);
        // The greeting is prepended to the existing text, for example "Great. " plus the advanced
        // text for ENG. Running this again would add it a second time.
        advancedTextView.setText(getGreeting() + advancedTextView.getText());

        beginnerCircle = (ImageView) rootView.findViewById(R.id.beginnerCircle);
        advancedCircle = (ImageView) rootView.findViewById(R.id.advancedCircle);
        // The drop targets are the circles' parent views, which onEnter and onDrop compare against
        // by identity.
        List<View> dropTargets = new ArrayList<>();
        dropTargets.add((View) beginnerCircle.getParent());
        dropTargets.add((View) advancedCircle.getParent());

        View dragEarth = rootView.findViewById(R.id.dragDropEarth);
        dragEarth.setVisibility(View.VISIBLE);
        // The field is set here, not in bindViews, so the handlers that use dragEarth depend on
        // this method having run.
        this.dragEarth = (ImageView) dragEarth;
        DragDropTouchListener dragDropTouchListener = new DragDropTouchListener(getActivity(), dropTargets);
        this.dragEarth.setOnTouchListener(dragDropTouchListener);
        dragDropTouchListener.addDropListener(this);
        dragDropTouchListener.addDragListener(this);
        // Level 0 makes onDragEnd show the drag shadow and makes the start button map to EASY
        // until a circle is chosen.
        selectedLevel = 0;
        // The path must be created here, before any updateSelection call reaches setDash.
        drawPathShape();
        new Handler().postDelayed(new StartAnimationRunnable(this), 3000);
    }

    /**
     * Brings back the hints that fadeOutHints hid, over 300 ms, and keeps them visible after the
     * fade.
     */
    private void showHintLabels() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(300);
        fadeInAnimation.setFillAfter(true);
        View hintLabelsView = rootView.findViewById(R.id.hintLabels);
        hintLabelsView.startAnimation(fadeInAnimation);
    }

    /**
     * Stops the earth bob and shadow scaling started by startEarthAnimations; onPageSelected calls
     * it when page 1 is selected.
     */
    private void clearAnimations() {
        earthViewShadow.clearAnimation();
        earthView.clearAnimation();
    }

    /**
     * Previews a level while the earth hovers over a circle by updating the circles and dash
     * without changing selectedLevel; onLeave restores the chosen level.
     */
    @Override
    public void onEnter(View draggable, View dropTarget) {
        if (dropTarget == beginnerCircle.getParent()) {
            updateSelection(1);
        } else if (dropTarget == advancedCircle.getParent()) {
            updateSelection(2);
        }
    }

    /**
     * The first drag marks interaction, which ends nudging. If a level was already chosen, the
     * hints that were faded on selection come back. The drag shadow is always hidden.
     */
    @Override
    public void onDragStart(View view) {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        userInteracted = true;

        if (selectedLevel > 0) {
            showHintLabels();
        }

        rootView.findViewById(R.id.dragDropShadow).setVisibility(View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is the idle scroll state, so the earth moves to the flag once a swipe has
        // settled on the last page.
        if (state == 0 && currentPage == 2) {
            moveEarthToFlag();
        }
    }

    /**
     * The RotateAnimation has duration 0 and fillAfter, so the pin jumps to the new angle and
     * stays there. Storing the angle in rotation makes the next call start from this angle.
     */
    private void rotateFlags(final float angle, int x, int y) {
        Animation animation = new RotateAnimation(rotation, angle, x, y);
        rotation = angle;
        animation.setDuration(0);
        animation.setRepeatCount(0);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setFillAfter(true);
        pinView.setAnimation(animation);
    }

    /**
     * Index 1 lights only the beginner circle; index 2 lights both, since the route passes
     * beginner on the way. The dash is animated to 0, 130 dp or 800 dp of path length. Any other
     * index changes nothing.
     */
    private void updateSelection(int index) {
        if (index == 0) {
            beginnerCircle.setSelected(false);
            advancedCircle.setSelected(false);
            animateDash(0);
        } else if (index == 1) {
            beginnerCircle.setSelected(true);
            advancedCircle.setSelected(false);
            animateDash(dpToPx(130, getContext()));
        } else if (index == 2) {
            beginnerCircle.setSelected(true);
            advancedCircle.setSelected(true);
            animateDash(dpToPx(800, getContext()));
        }
    }

    /**
     * Pads the frame number to five digits after "globe_" and looks up the drawable by name. For
     * example, 7 gives globe_00007, 32 gives globe_00032 and 150 gives globe_00150.
     */
    private void setEarthFrame(int frame) {
        String name = "globe_0000";
        if (frame > 9 && frame <= 99) {
            name = "globe_000";
        } else if (frame > 99) {
            name = "globe_00";
        }
        name = name + frame;

        String packageName = getContext().getPackageName();
        int id = getResources().getIdentifier(packageName + ":drawable/" + name, null, null);
        earthView.setImageResource(id);
    }

    @Override
    public void onPageScrolled(int position, float offset, int pixelOffset) {
        // Offset stays below 1, so page 0 gives frames 0 to 32; for example, an offset of 0.5
        // gives frame 16. Positions 1 and above hold frame 32.
        setEarthFrame(position == 0 ? (int) (33.0f * offset) : 32);

        if (position == 0) {
            // On page 0 the flags sit above the view by their full height, and the pin is shifted
            // by a sixth of its height. Only in the last 20% of the swipe do they move back toward
            // zero.
            int translation = -flagsView.getHeight();
            int pinTranslation = -pinView.getHeight() / 6;
            if (offset >= 0.8f) {
                // For example, with flags 300 px high and an offset of 0.9, the fraction is 0.1 /
                // 0.2 = 0.5, so the translation becomes -300 + 150 = -150.
                translation = (int) (translation + (flagsView.getHeight() * ((offset - 0.8f) / 0.19999999f)));
                // For example, with a 120 px pin and an offset of 0.9, the pin offset is -(20 *
                // 0.5) = -10.
                pinTranslation = -(int) ((pinView.getHeight() / 6) * (1.0f - ((offset - 0.8f) / 0.19999999f)));
            }
            FrameLayout.LayoutParams flagsLayoutParams = (FrameLayout.LayoutParams) flagsView.getLayoutParams();
            flagsLayoutParams.topMargin = translation;
            flagsView.requestLayout();

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pinView.getLayoutParams();
            layoutParams.topMargin = pinTranslation;
            // A negative top margin paired with an equal positive left margin moves the pin up and
            // to the right by the same amount.
            layoutParams.leftMargin = -pinTranslation;
            pinView.requestLayout();

            // The pin stays tilted at 45 degrees throughout page 0.
            rotateFlags(45f, pinView.getWidth() / 2, pinView.getHeight() / 2);
        } else if (position == 1) {
            // The flags move up by the swipe fraction of their height; for example, an offset of
            // 0.25 with 300 px flags gives -75.
            int translation = -(int) (flagsView.getHeight() * offset);
            FrameLayout.LayoutParams flagsLayoutParams = (FrameLayout.LayoutParams) flagsView.getLayoutParams();
            flagsLayoutParams.topMargin = translation;
            flagsView.requestLayout();

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pinView.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = 0;
            pinView.requestLayout();

            // The tilt eases from 45 degrees to 0 across the swipe; for example, an offset of 0.5
            // gives 22.5 degrees.
            rotateFlags(45f * (1.0f - offset), pinView.getWidth() / 2, pinView.getHeight() / 2);
        } else if (position == 2) {
            rotateFlags(0, pinView.getWidth() / 2, pinView.getHeight() / 2);
        }
    }

    /**
     * Resets all three indicators to beige, records the page and colors the current indicator
     * orange. Page 0 restarts the earth bob, page 1 stops it, and page 2 leaves the animations as
     * they are.
     */
    @Override
    public void onPageSelected(final int position) {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        // Update the page indicator
        View pageIndicatorView0 = rootView.findViewById(R.id.spinningEarthPageIndicator0);
        View pageIndicatorView1 = rootView.findViewById(R.id.spinningEarthPageIndicator1);
        View pageIndicatorView2 = rootView.findViewById(R.id.spinningEarthPageIndicator2);
        currentPage = position;

        Context context = getContext();
        pageIndicatorView0.setBackgroundColor(ContextCompat.getColor(context, R.color.cydelix_beige));
        pageIndicatorView1.setBackgroundColor(ContextCompat.getColor(context, R.color.cydelix_beige));
        pageIndicatorView2.setBackgroundColor(ContextCompat.getColor(context, R.color.cydelix_beige));

        if (currentPage == 0) {
            startEarthAnimations();
            pageIndicatorView0.setBackgroundColor(ContextCompat.getColor(context, R.color.cydelix_orange));
        } else if (currentPage == 1) {
            clearAnimations();
            pageIndicatorView1.setBackgroundColor(ContextCompat.getColor(context, R.color.cydelix_orange));
        } else if (currentPage == 2) {
            pageIndicatorView2.setBackgroundColor(ContextCompat.getColor(context, R.color.cydelix_orange));
        }
    }

    /**
     * Undoes the hover preview from onEnter by reapplying the committed level.
     */
    @Override
    public void onLeave(View draggable, View dropTarget) {
        updateSelection(selectedLevel);
    }

    /**
     * Commits a level only for the two circle parents, and runs the slide animations only when the
     * level actually changes. updateSelection always runs so the dash and circles match the
     * committed level after any hover preview. A drop anywhere else keeps the current level.
     */
    @Override
    public void onDrop(View draggable, View dropTarget) {
        if (dropTarget == beginnerCircle.getParent()) {
            if (selectedLevel != 1) {
                selectedLevel = 1;
                animateLevelSelection();
            }
        } else if (dropTarget == advancedCircle.getParent()) {
            if (selectedLevel != 2) {
                selectedLevel = 2;
                animateLevelSelection();
            }
        }
        updateSelection(selectedLevel);
    }

    /**
     * Animates through setDash from the current dashOffset to the target over 150 ms. Because
     * setDash updates dashOffset on each frame, a new call made during a running animation starts
     * from the partly drawn length.
     */
    public void animateDash(float to) {
        ObjectAnimator dashAnimator = ObjectAnimator.ofFloat(this, "dash", dashOffset, to);
        dashAnimator.setDuration(150);
        dashAnimator.start();
    }
}
