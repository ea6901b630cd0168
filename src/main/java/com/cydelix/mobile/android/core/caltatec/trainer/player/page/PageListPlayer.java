/*
 * Plays a sequence of tutorial pages one at a time, choosing a trainer for each from its trainer
 * type and interaction. On construction each page is wrapped as non-generated PageData, and a
 * generated MATCHING page is inserted after every CONJUGATION page. A page that gets no trainer is
 * skipped through next(), which also reports onTrainerCompleted. The page list and the position
 * are saved to a Bundle, which is why PageData is Parcelable.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.player.page;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.caltatec.trainer.BaseTrainer;
import com.cydelix.mobile.android.core.caltatec.trainer.CaltaTecControls;
import com.cydelix.mobile.android.core.caltatec.trainer.TrainerFactory;

import java.util.ArrayList;
import java.util.List;

public class PageListPlayer extends PagePlayer {

    /**
     * Includes the generated matching pages, so the size and the indices can exceed the number of
     * pages passed in.
     */
    private List<PageData> pages;
    private int currentIndex = 0;
    private TrainerFactory pageViewFactory;

    public PageListPlayer(TrainerFactory pageViewFactory, List<TutorialPage> pages,
                          CaltaTecControls.CaltaTecListener listener) {
        super(listener);
        this.pageViewFactory = pageViewFactory;
        List<PageData> wrappedPages = wrapPageData(pages);
        // Mutates wrappedPages in place before it is stored.
        insertConjugationMatches(wrappedPages);
        this.pages = wrappedPages;
    }

    private void showCurrentPage() {
        if (hasMore()) {
            PageData pageData = pages.get(currentIndex);
            TutorialPage page = pageData.getModel();
            BaseTrainer view = null;

            switch (page.getTrainerType()) {
                case DIALOG:
                    view = pageViewFactory.createListeningTrainer(page);
                    break;
                case VOCABULARY:
                    Interaction interaction = page.getInteraction();
                    // Other VOCABULARY interactions leave view null, so the page is skipped below.
                    if (interaction == Interaction.SPEAK || interaction == Interaction.SHOW) {
                        view = pageViewFactory.createChoiceTrainer(page);
                    }
                    else if (interaction == Interaction.CHOOSE || interaction == Interaction.SORT) {
                        view = pageViewFactory.createRecallTrainer(page);
                    }
                    else if (interaction == Interaction.WRITE) {
                        view = pageViewFactory.createCardTrainer(page);
                    }
                    break;
                case DICTATE:
                    view = pageViewFactory.createPictureTrainer(page);
                    break;
                case MEMORY:
                    view = pageViewFactory.createMemoryTrainer(page);
                    break;
                case GROUPSORT:
                    view = pageViewFactory.createSpellingTrainer(page);
                    break;
                case WORDORDER:
                    view = pageViewFactory.createPhraseTrainer(page);
                    break;
                case SORTLIST:
                    view = pageViewFactory.createReorderTrainer(page);
                    break;
                case CONJUGATION:
                    view = pageViewFactory.createDictationTrainer(page);
                    break;
                case KEYBOARD:
                case TABLE:
                case CARD:
                    view = pageViewFactory.createSentenceTrainer(page);
                    break;
                case COMPREHENSION:
                    view = page.requiresSpeaking() ?
                            pageViewFactory.createMultipleChoiceTrainer(page) :
                            pageViewFactory.createMatchTrainer(page);
                    break;
                case SINGLE_PHRASE_TRANSLATION:
                    view = pageViewFactory.createGapTrainer(page);
                    break;
                case MATCHING:
                    // Passes whether the page was inserted by insertConjugationMatches.
                    view = pageViewFactory.createScoredTrainer(page, pageData.isGenerated());
                    break;
                case TEXTDICTATE:
                    view = pageViewFactory.createMixedTrainer(page);
                    break;
                case PLAYBACK:
                    view = pageViewFactory.createPairTrainer(page);
                    break;
                case WRITINGEXERCISE:
                    view = pageViewFactory.createDialogTrainer(page);
                    break;
                case COUNTER:
                    // next() shows the following page at once, so runs of skipped pages recurse,
                    // and each skip reports onTrainerCompleted.
                    next(); // Skip this by going to the next page
                    return;
                case CUBE:
                    if (page.getInteraction() == Interaction.SPEAK) {
                        view = pageViewFactory.createTorleVan(page);
                    }
                    else {
                        view = pageViewFactory.createTranslationTrainer(page);
                    }
                    break;
            }
            // Any type without a case above also lands here and is skipped.
            if (view == null) {
                next(); // Skip this
            } else {
                listener.onFeedback(view);
                listener.onError();
            }
        } else {
            listener.onFinish();
        }
    }

    @Override
    public void onRetry(Bundle state) {
        if (state == null) {
            return;
        }
        currentIndex = state.getInt("tutorial.player." +
                "current.index", 0);
        // The saved list already contains the generated pages, so nothing is inserted again.
        pages = state.getParcelableArrayList("tutorial.player." +
                "tutorial.page.data.list");
    }

    @Override
    public void onContinue(Bundle state) {
        state.putInt("tutorial.player." +
                "current.index", currentIndex);
        state.putParcelableArrayList("tutorial.player." +
                "tutorial.page.data.list", new ArrayList<>(pages));
    }

    @Override public TutorialPage getLesson() {
        return pages.get(currentIndex).getModel();
    }

    @Override public boolean hasMore() {
        return currentIndex < pages.size();
    }

    @Override
    public int getIndex() {
        // Generated pages count as steps too.
        return currentIndex;
    }

    @Override
    public void advance() {
        currentIndex++;
    }

    @Override
    public void next() {
        listener.onTrainerCompleted();
        advance();
        showCurrentPage();
    }

    @Override
    public void play() {
        showCurrentPage();
    }

    /** Inserts a generated matching page after each conjugation page */
    private List<PageData> insertConjugationMatches(List<PageData> pages) {
        // The inserted page is visited on the next iteration, but it is MATCHING, so it never
        // triggers another insertion. Example: [CONJUGATION, DIALOG] becomes [CONJUGATION,
        // MATCHING(generated), DIALOG].
        for (int i = 0; i < pages.size(); i++) {
            PageData current = pages.get(i);
            TutorialPage page = current.getModel();
            if (page.getTrainerType() == TrainerType.CONJUGATION) {
                TutorialPage matchPage = new TutorialPage(page);
                matchPage.setTrainerType(TrainerType.MATCHING);
                pages.add(i + 1, new PageData(matchPage, true));
            }
        }

        return pages;
    }

    private List<PageData> wrapPageData(List<TutorialPage> pages) {
        List<PageData> result = new ArrayList<>();
        for (TutorialPage page : pages) {
            // Every page passed in is marked as not generated.
            result.add(new PageData(page, false));
        }
        return result;
    }

    /**
     * A page model together with whether it was generated by this player.
     */
    static class PageData implements Parcelable {
        private TutorialPage model;
        /**
         * True only for MATCHING pages inserted after a conjugation page.
         */
        private boolean generated;

        /**
         * Android unparcels PageData through this field, which delegates to PageDataCreator.
         */
        public static final Creator<PageData> CREATOR = new PageDataCreator();

        PageData(TutorialPage model, boolean generated) {
            this.model = model;
            this.generated = generated;
        }

        TutorialPage getModel() {
            return model;
        }

        boolean isGenerated() {
            return generated;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(model, flags);
            // The boolean is written as a byte, and the order (model first, then the byte) must
            // match the Parcel constructor.
            dest.writeByte(this.generated ? (byte) 1 : (byte) 0);
        }

        PageData(Parcel in) {
            // Uses TutorialPage's class loader to read the nested page back.
            this.model = in.readParcelable(TutorialPage.class.getClassLoader());
            this.generated = in.readByte() != 0;
        }
    }
}
