package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.lesson.text.MarkedUpText;

import java.lang.ref.WeakReference;

/**
 * Base class for all text layout views that allow to set the phrase.
 */
public abstract class BaseTextLayout extends ViewGroup {
    /**
     * Holds the delegate that is told about the user's answers and progress.
     */
    protected WeakReference<TextLayoutDelegate> delegateRef;

    public BaseTextLayout(Context context) {
        super(context);
    }

    /**
     * Assign the layouts reference of the TextLayout's containing view.
     */
    public abstract void attachMainLayout(ViewGroup mainLayout, String learningLanguage, String learningTranslation, boolean isListeningQuiz, boolean showHint);

    /**
     * Returns null once the delegate has been collected; setDelegate must have been called first.
     */
    public TextLayoutDelegate getDelegate() {
        return delegateRef.get();
    }

    /**
     * Held weakly, so this layout does not keep the delegate alive.
     */
    public void setDelegate(TextLayoutDelegate delegate) {
        delegateRef = new WeakReference<>(delegate);
    }

    public abstract void refresh();

    /**
     * Set a phrase to be displayed by this text view.
     */
    public abstract void setPhrase(MarkedUpText phrase, String referenceText, boolean isRight);

    /**
     * Get the phrase in its state.
     */
    public abstract MarkedUpText getPhrase();

    public BaseTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Interface to deal with user's progress on the phrase.
     */
    public interface TextLayoutDelegate {

        void onAnswerAccepted(String phrase, String translation);

        void onAnswerAcceptedWithHint(String phrase, String translation, String hints);

        void onAnswerRejected(String phrase, String translation);

        void onAnswerRejectedWithHint(String phrase, String translation, String hints);

        void onCompleted();

        void onProgressChanged(int progress, boolean isListeningQuiz);
    }
}
