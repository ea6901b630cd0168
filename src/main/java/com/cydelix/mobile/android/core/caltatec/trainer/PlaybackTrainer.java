/*
 * Plays one recorded track for a tutorial page and shows the page's items as a three-row window
 * around the current line, with play/pause, rewind and forward controls. The constructor inflates
 * the layout, takes the items of the page's first group, registers this trainer for playback
 * completion and then calls reset. A play press that finds ready set calls reset, starts the sound
 * named by the button's tag and shows the first window; later presses pause or resume. Completion
 * and the forward button both go through onPlaybackFinished, which shows the next window, and
 * showNextItems calls clearAndAdvance once position passes the item count.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import androidx.core.content.ContextCompat;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.AttrIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.lesson.text.MarkedUpText;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.caltatec.views.AudioButton;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class PlaybackTrainer extends BaseTrainer implements View.OnClickListener, MediaPlayer.OnCompletionListener {

    private ProgressBar progressBar;
    private ImageView rewindButton;
    private ImageView forwardButton;
    private AudioButton playButton;
    private View topItem;
    private View middleItem;
    private View bottomItem;
    private List<TrainerItem> items;
    /**
     * Package-visible; buildSoundQueue replaces it with a fresh queue on every reset and every
     * finish.
     */
    Queue<Integer> soundIds;

    /**
     * ready true means the next play press starts from the beginning (reset plus play) instead of
     * resuming a paused track.
     */
    private boolean ready = false;
    /**
     * True while audio is running, so a play press pauses instead of starting or resuming.
     */
    private boolean playing = false;
    private Handler progressHandler;
    /**
     * Index of the item that showNextItems puts in the middle row; each call increments it, so
     * between calls it points one past the item shown in the middle.
     */
    private int position;

    @Override
    protected String getTrainerShown() {
        return "Playback";
    }

    private PlaybackTrainer(CydelixTrainerActivity activity, TutorialPage page, String webLanguage, String targetLanguage, boolean practice) {
        super(activity, page, webLanguage, targetLanguage, practice);
        // The handler is given this trainer; onClick sends it an empty message each time playback
        // starts or resumes.
        progressHandler = new PlaybackTimerHandler(this);
        View view = RelativeLayout.inflate(activity, LayoutIds.playback_trainer, null);
        addView(view);
        setPadding(0, 0, 0, 0);
        setTitle(page.getTitle());
        playButton = view.findViewById(ViewIds.playback_trainer_button_play);
        playButton.setOnClickListener(this);

        progressBar = view.findViewById(ViewIds.playback_trainer_progressBar);
        // A max of 1000 matches updateProgress, which scales the playback position to thousandths
        // of the duration.
        progressBar.setMax(1000);

        rewindButton = view.findViewById(ViewIds.playback_trainer_button_rewind);
        rewindButton.setOnClickListener(this);
        forwardButton = view.findViewById(ViewIds.playback_trainer_button_forward);
        forwardButton.setOnClickListener(this);

        Matrix matrix = new Matrix();
        Drawable d = forwardButton.getDrawable().mutate();
        // Rotating 180 degrees about the drawable's own centre turns the forward image around in
        // place without shifting it.
        matrix.postRotate(180.0F, d.getIntrinsicWidth() / 2.0F, d.getIntrinsicHeight() / 2.0F);
        forwardButton.setImageMatrix(matrix);

        rewindButton = view.findViewById(ViewIds.playback_trainer_button_rewind);

        topItem = view.findViewById(ViewIds.playback_trainer_item_top);
        // The top and bottom rows get the same background and secondary text colour; the middle
        // row only gets the background here, and onClick and reset switch its highlight.
        topItem.setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerChoicePrimary));
        TextView topLearnText = topItem.findViewById(ViewIds.playback_trainer_item_text_learn);
        topLearnText.setTextColor(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));
        TextView topRefText = topItem.findViewById(ViewIds.playback_trainer_item_text_ref);
        topRefText.setTextColor(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));

        middleItem = view.findViewById(ViewIds.playback_trainer_item_middle);
        middleItem.setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerChoicePrimary));

        bottomItem = view.findViewById(ViewIds.playback_trainer_item_bottom);
        bottomItem.setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerChoicePrimary));
        TextView bottomLearnText = bottomItem.findViewById(ViewIds.playback_trainer_item_text_learn);
        bottomLearnText.setTextColor(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));
        TextView bottomRefText = bottomItem.findViewById(ViewIds.playback_trainer_item_text_ref);
        bottomRefText.setTextColor(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));

        // get notified when playback completes
        getAudioPlayer().setCompletionListener(this);

        // Only the first group's items are used, so the page needs at least one group. This
        // assignment must come before reset, which builds the sound queue from items.
        items = page.getTutorialPageGroups().get(0).getItems();

        reset();
    }

    private void clearItems() {
        clearItem(topItem);
        clearItem(middleItem);
        clearItem(bottomItem);
    }

    @Override
    protected void onSizeReady() {

    }

    /**
     * Called on completion and by the forward button. It fills the bar and sets ready so that the
     * next play press restarts from the top. It hides all three rows, which stay invisible until
     * reset, and advances the window once through showNextItems.
     */
    private void onPlaybackFinished() {
        progressBar.setProgress(progressBar.getMax());
        playButton.setState(AudioButton.AudioButtonState.IDLE);
        ready = true;
        playing = false;
        buildSoundQueue();

        rewindButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary));
        forwardButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionTertiary));

        topItem.setVisibility(View.INVISIBLE);
        middleItem.setVisibility(View.INVISIBLE);
        bottomItem.setVisibility(View.INVISIBLE);
        showNextItems();
    }

    /**
     * Returns to the start: the bar is at 0, position is 0, and the rows are visible and cleared.
     * The middle row's background goes back to the plain choice colour, removing the highlight
     * that onClick applies.
     */
    private void reset() {
        progressBar.setProgress(0);
        playButton.setState(AudioButton.AudioButtonState.IDLE);
        forwardButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionTertiary));
        ready = true;
        playing = false;
        position = 0;
        buildSoundQueue();

        rewindButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionTertiary));
        forwardButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary));

        topItem.setVisibility(View.VISIBLE);
        middleItem.setVisibility(View.VISIBLE);
        bottomItem.setVisibility(View.VISIBLE);

        middleItem.setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerChoicePrimary));
        clearItems();
    }

    @Override
    protected void onReset() {

    }

    /**
     * Shows items[position-1], items[position] and items[position+1] in the top, middle and bottom
     * rows, clears any row whose index falls outside the list, and then moves position on by one.
     * With three items: at position 0 the top row is cleared and the middle and bottom rows show
     * items 0 and 1. At position 3 only the top row is filled, with item 2, and position becomes
     * 4, which exceeds the size, so the trainer finishes.
     */
    final void showNextItems() {
        if (position > 0) {
            TrainerItem top = items.get(position - 1);
            bindItem(topItem, top);
        } else {
            clearItem(topItem);
        }
        if (position < items.size()) {
            TrainerItem middle = items.get(position);
            bindItem(middleItem, middle);
        } else {
            clearItem(middleItem);
        }
        if (position < items.size() - 1) {
            TrainerItem bottom = items.get(position + 1);
            bindItem(bottomItem, bottom);
        } else {
            clearItem(bottomItem);
        }
        position++;
        if (position > items.size()) {
            // end of playback
            clearAndAdvance();
        }
    }

    /**
     * Scales the player position to the 0 to 1000 bar range. The long multiply keeps position*1000
     * from overflowing int; for example, 30000 of 120000 gives 250. A duration of 0 or less leaves
     * the bar unchanged, which avoids a division by zero. The local position shadows the field,
     * which this method leaves unchanged, and the raw player position is returned.
     */
    final int updateProgress() {
        int position = getAudioPlayer().getCurrentPosition();
        int duration = getAudioPlayer().getDuration();
        if (progressBar != null && duration > 0) {
            progressBar.setProgress((int) (position * 1000L / duration));
        }
        return position;
    }

    private void buildSoundQueue() {
        // The capacity equals the item count, so items must not be empty, since ArrayBlockingQueue
        // rejects a capacity of zero. Each item adds at most one id, so offer never reaches the
        // limit.
        soundIds = new ArrayBlockingQueue<Integer>(items.size());
        for (TrainerItem item : items) {
            String learningString = item.getLearningText();
            // the sound id sits between the last '{' and '}'
            int activeSoundId = Integer.valueOf(learningString.substring(learningString.lastIndexOf('{') + 1, learningString.lastIndexOf('}')));
            // Text such as "...{42}" yields 42. Text missing either brace, or with a non-number
            // between them, throws. Items whose id parses to 0 are left out of the queue.
            if (activeSoundId != 0) {
                soundIds.offer(activeSoundId);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.playback_trainer_button_play) {
            if (playing) {
                // pause
                getAudioPlayer().pause();
                playing = false;
                playButton.setState(AudioButton.AudioButtonState.IDLE);
            } else {
                // reset rewinds the window to position 0 before ready is cleared, so the first
                // showNextItems puts item 0 in the middle row. The sound to play comes from the
                // play button's tag, which must be a String.
                if (ready) {
                    reset();
                    ready = false;
                    getAudioPlayer().play(new SoundDescriptor((String) v.getTag()));
                    middleItem.setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));
                    showNextItems();
                } else {
                    // Not ready means playback was paused mid-track, so the player resumes from
                    // where it stopped.
                    getAudioPlayer().start();
                }
                playing = true;
                // update active buttons
                rewindButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary));
                forwardButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary));
                advanceLesson();
                playButton.setState(AudioButton.AudioButtonState.PLAY);
                // Starts the progress updates through the handler; the message carries no data.
                progressHandler.sendEmptyMessage(0);
            }
        } else if (id == ViewIds.playback_trainer_button_rewind) {
            // Rewind stops the audio and returns everything to the start, leaving ready set so the
            // next play press starts the track afresh.
            getAudioPlayer().stop();
            reset();
            advanceLesson();
        } else if (id == ViewIds.playback_trainer_button_forward) {
            getAudioPlayer().stop();
            // Jumping to the last index makes the showNextItems inside onPlaybackFinished put the
            // last item in the middle row and move position to the item count. The second call
            // below then moves position past the count, which calls clearAndAdvance, so forward
            // finishes the trainer.
            position = items.size() - 1;
            onPlaybackFinished();
            showNextItems();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Runs when the player reports the end of the track and advances the window by one item.
        onPlaybackFinished();
    }

    /**
     * The only way to build this trainer, because the constructor is private.
     */
    public static PlaybackTrainer create(CydelixTrainerActivity activity, TutorialPage page, String webLanguage, String targetLanguage, boolean practice) {
        return new PlaybackTrainer(activity, page, webLanguage, targetLanguage, practice);
    }

    /**
     * Blanks both texts but keeps the row's visibility and background.
     */
    private void clearItem(View item) {
        TextView learnText = item.findViewById(ViewIds.playback_trainer_item_text_learn);
        learnText.setText("");
        TextView refText = item.findViewById(ViewIds.playback_trainer_item_text_ref);
        refText.setText("");
    }

    /**
     * Displays the learning text without its last parenthesised part and the space before it, so
     * "hello (informal)" becomes "hello". sepPos must be above 0, so a string with no "(" (sepPos
     * -2), or one that starts with "(" or " (", is kept whole. The learn view must be a
     * StyledTextView, and the reference text is shown as given.
     */
    private void bindItem(View item, TrainerItem trainerItem) {
        String learningString = new MarkedUpText(trainerItem.getLearningText()).getDisplayText();
        int sepPos = learningString.lastIndexOf("(") - 1;
        if (sepPos > 0) {
            learningString = learningString.substring(0, sepPos);
        }
        String referenceString = trainerItem.getReferenceText();

        StyledTextView learnText = item.findViewById(ViewIds.playback_trainer_item_text_learn);
        learnText.setRawText(learningString);

        TextView refText = item.findViewById(ViewIds.playback_trainer_item_text_ref);
        refText.setText(referenceString);
    }

}
