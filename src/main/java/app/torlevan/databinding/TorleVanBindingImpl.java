/*
 * Keeps the speaking trainer screen's views in step with a TorleVanViewModel and sends button taps
 * back to it. Each observable field registered through updateRegistration reports changes to
 * onFieldChange, which sets a dirty bit. A scheduled rebind then reaches executeBindings, which
 * snapshots and clears the bits and reads only the fields those bits cover. It derives visibility,
 * colour and progress values, pushes them into the views and the included feedback-sheet binding,
 * then runs that sheet's pending bindings. Five ClickListener instances with source ids 1 to 5
 * share onItemClick, which dispatches on the id.
 */
package app.torlevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.AttrIds;
import app.torlevan.BR;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.click.ClickListener;

import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.extensions.TrainerAnimationsKt;
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels.TorleVanViewModel;
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels.TorleVanViewModel.FeedbackResult;
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels.TorleVanViewModel.TrainerStep;
import com.cydelix.mobile.android.core.uilibrary.MicRecordButton;
import com.cydelix.mobile.android.core.uilibrary.PlaySoundButton;

/**
 * Binds the speaking trainer layout to a TorleVanViewModel. Each of the eleven observable
 * fields read from the model has one dirty bit, 1 << its local field id (0x1 to 0x400). 0x800
 * marks a new view model and 0x1000 a full rebind. Higher bits are set only inside
 * executeBindings, to record which side of a condition was taken.
 */
public class TorleVanBindingImpl extends TorleVanBinding
        implements  ClickListener.ItemClickCallback



{
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // Thirteen slots, one per view that mapBindings returns: the root at 0, the tagged views
        // at 1 to 9, the included sheet at 10 and the two guidelines at 11 and 12.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(13);
        // The feedback sheet layout is included under the view in slot 0, the root, and its
        // binding lands in slot 10 of the array.
        includedLayouts.setIncludes(0,
        new String[] { "speaking_trainer_feedback_bottom_sheet"}, new int[] { 10}, new int[] {  LayoutIds.speaking_trainer_feedback_bottom_sheet});
        viewsWithIds =
                new SparseIntArray();
        // Views listed here are found by id rather than by binding tag, and the two guidelines
        // take the last two slots.
        viewsWithIds.put( ViewIds.speaking_trainer_start_guideline, 11);
        viewsWithIds.put( ViewIds.speaking_trainer_end_guideline, 12);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Child binding for the included sheet. Its variables are set in executeBindings, and its own
     * pending work runs at the end of every pass.
     */
    private final TorleVanBinding2 feedbackBottomSheet;
    /**
     * The source id of each listener is fixed in the constructor. Moving a listener to another
     * view changes which view-model call that view makes.
     */
    private final View.OnClickListener sheetActionListener;
    private final View.OnClickListener replayClickListener;
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener secondaryActionListener;
    private final View.OnClickListener feedbackCloseListener;
    /**
     * Bit set of pending changes laid out as the class comment describes. Outside the constructor
     * it is only read or written under this object's lock.
     */
    private long mDirtyFlags;


    public TorleVanBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated tree once and returns the views in slot order, and the
        // private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    private TorleVanBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts must follow the base constructor's parameter order. Slot 10 is left out
        // because the sheet binding is stored separately below.
        super(bindingComponent, root, 11 // localFieldCount
                , (MicRecordButton) bindings[2]
                , (Guideline) bindings[12]
                , (PlaySoundButton) bindings[9]
                , (Guideline) bindings[11]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (PlaySoundButton) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
        );
        // Every bit is set, so the binding reports pending work until invalidateAll at the end
        // narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Mapping has already read the tags, and the views are now held in fields, so the tags are
        // cleared.
        this.micRecordButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feedbackBottomSheet = (TorleVanBinding2) bindings[10];
        // Registering the sheet as a contained binding ties its lifecycle to this binding.
        this.setContainedBinding(this.feedbackBottomSheet);
        this.playSoundButton.setTag(null);
        this.controlsLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.replayButton.setTag(null);
        this.feedbackLayout.setTag(null);
        this.scoreText.setTag(null);
        this.statusText.setTag(null);
        // Lets ViewDataBinding.getBinding find this binding from the root view.
        this.setRootTag(root);
        // The source ids are 1 for the mic button, 2 for the replay button, 3 for the play-sound
        // button, 4 for the sheet's secondary action and 5 for its primary action. The views
        // receive these listeners on the first full rebind.
        this.replayClickListener = new ClickListener(this, 2);
        this.feedbackCloseListener = new ClickListener(this, 5);
        this.sheetActionListener = new ClickListener(this, 1);
        this.secondaryActionListener = new ClickListener(this, 4);
        this.nextClickListener = new ClickListener(this, 3);
        // Sets only bit 0x1000, which every mask in executeBindings includes, so the first pass
        // registers every field and refreshes every view.
        this.invalidateAll();
    }
    // callbacks
    @Override
    public final void onItemClick(final int sourceId, final View callbackArg) {
        // The model is read on each tap, so taps before setViewModel are dropped and a model swap
        // needs no new listeners. Id 2 plays the user's recording, 5 calls onContinue, 1 calls
        // onMicButtonClick, 4 calls onTryAgain and 3 plays the learning sound. Any other id does
        // nothing.
        TorleVanViewModel viewModel = null;
        boolean booleanValue = false;
        switch (sourceId) {
            case 2: {
                viewModel = this.viewModel;
                booleanValue = (viewModel != null);
                if (booleanValue) {
                    viewModel.playUserRecording();
                    break;
                }
                break;
            }
            case 5: {
                viewModel = this.viewModel;
                booleanValue = (viewModel != null);
                if (booleanValue) {
                    viewModel.onContinue();
                    break;
                }
                break;
            }
            case 1: {
                viewModel = this.viewModel;
                booleanValue = (viewModel != null);
                if (booleanValue) {
                    viewModel.onMicButtonClick();
                    break;
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                booleanValue = (viewModel != null);
                if (booleanValue) {
                    viewModel.onTryAgain();
                    break;
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                booleanValue = (viewModel != null);
                if (booleanValue) {
                    viewModel.playLearningSound();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(final TorleVanViewModel viewModel) {
        // The model is stored before bit 0x800 is set, so the rebind reads the new model. Because
        // 0x800 is in every field mask, each field is re-read and updateRegistration moves its
        // listener off the old model's field. The rebind runs later, not inside this call.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only VIEW_MODEL is accepted. Any other id returns false and changes nothing. The cast throws
     * if the value is not a TorleVanViewModel.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((TorleVanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or the sheet still has unapplied changes. The sheet is checked
        // after this lock is released, so its own lock is never taken while this one is held.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.feedbackBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, since 0x1000 alone already covers every
            // mask and any other pending bits add nothing.
            this.mDirtyFlags = 4096L;
        }
        // The sheet keeps its own flags, so it is invalidated separately.
        this.feedbackBottomSheet.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is the recording position,
        // 1 the user recording, 2 the slowdown flag, 3 the learning sound position, 4 the
        // learning-card flag, 5 the trainer step, 6 the record-button flag, 7 recording
        // availability, 8 reference text, 9 feedback result and 10 learning text. Handler names do
        // not always match these, and only the slot and bit count. A true return asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeModelProgress((ObservableField) object, fieldId);
            }
            case 1: {
                return this.onChangeModelTitle((ObservableField) object, fieldId);
            }
            case 2: {
                return this.onChangeModelPlaying((ObservableField) object, fieldId);
            }
            case 3: {
                return this.onChangeModelCount((ObservableField) object, fieldId);
            }
            case 4: {
                return this.onChangeModelEnabled((ObservableField) object, fieldId);
            }
            case 5: {
                return this.onChangeModelState((ObservableField) object, fieldId);
            }
            case 6: {
                return this.onChangeModelSlowed((ObservableField) object, fieldId);
            }
            case 7: {
                return this.onChangeModelRecording((ObservableField) object, fieldId);
            }
            case 8: {
                return this.onChangeModelPrompt((ObservableField) object, fieldId);
            }
            case 9: {
                return this.onChangeModelResult((ObservableField) object, fieldId);
            }
            case 10: {
                return this.onChangeModelHint((ObservableField) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeModelCount(ObservableField<Integer> bean,
                                int keyId) {
        // Slot 3, bit 0x8, drives the play-sound button's progress. Only a whole-object change
        // with keyId BR._all, which ObservableField.set reports, marks the bit, and any other id
        // returns false without a rebind.
        if (keyId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelProgress(ObservableField<Integer> bean,
                                   final int n) {
        // Slot 0, bit 0x1, drives the replay button's progress and, through mask 0x1805, its
        // slowed-down flag.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelState(ObservableField<TrainerStep> bean,
                                int n) {
        // Slot 5, bit 0x20, has the widest reach: mic visibility (0x1830), mic step, sheet flag
        // and status visibility (0x1820), and the feedback card (0x1aa0).
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSlowed(ObservableField<Boolean> bean,
                                 final int n) {
        // Slot 6, bit 0x40, decides whether the controls layout slides in or out.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPlaying(ObservableField<Boolean> bean,
                                  int n) {
        // Slot 2, bit 0x4, feeds only the replay button's slowed-down flag.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEnabled(ObservableField<Boolean> bean,
                                  int n) {
        // Slot 4, bit 0x10, takes part in mic visibility together with the step.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHint(ObservableField<String> bean,
                               int n) {
        // Slot 10, bit 0x400, sets the title text.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<String> bean,
                                int n) {
        // Slot 1, bit 0x2, sets the score text.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRecording(ObservableField<Boolean> bean,
                                    int n) {
        // Slot 7, bit 0x80, feeds the feedback card animation.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPrompt(ObservableField<String> bean,
                                 final int n) {
        // Slot 8, bit 0x100, sets the subtitle text.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelResult(ObservableField<FeedbackResult> bean,
                                 final int n) {
        // Slot 9, bit 0x200, feeds the feedback card, the sheet's result and the score colour.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are snapshotted and cleared under the lock. A change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TorleVanViewModel viewModel = this.viewModel;
        // Values from a skipped block keep these defaults of null, 0 or false. The view updates
        // below are guarded by masks that include the bits of the blocks computing their inputs,
        // so those defaults are not written to views.
        String title = null;
        ObservableField<Integer> progressField = null;
        Integer progressValue;
        boolean slowPlayback;
        int playSoundProgress;
        boolean micEnabled;
        FeedbackResult result;
        boolean isFeedbackStep;
        int statusVisibility;
        String subtitle;
        boolean controlsVisible;
        int progress;
        ObservableField<TrainerStep> stepField;
        String score;
        TrainerStep step;
        boolean isCorrect;
        boolean recording;
        // 0x1fff is all eleven field bits plus 0x800 and 0x1000. When none is set, no field is
        // read and only the sheet's pending bindings run.
        if ((dirtyFlags & 0x1fffL) != 0x0L) {
            // Each mask is one or more field bits ORed with 0x1800, so a new model or a full
            // rebind re-reads every field. updateRegistration points listener slot 0 at the
            // current field, or drops it when the field is null.
            if ((dirtyFlags & 0x1801L) != 0x0L) {
                if (viewModel != null) {
                    progressField = viewModel.getUserRecordingSoundCurrentPosition();
                } else {
                    progressField = null;
                }
                this.updateRegistration(0, progressField);
                if (progressField != null) {
                    progressValue = progressField.get();
                } else {
                    progressValue = null;
                }
                // safeUnbox turns a missing field or value into 0, so without a model the replay
                // button shows no progress.
                progress = ViewDataBinding.safeUnbox(progressValue);
            } else {
                progressField = null;
                progressValue = null;
                progress = 0;
            }
            if ((dirtyFlags & 0x1802L) != 0x0L) {
                ObservableField<String> scoreField;
                if (viewModel != null) {
                    scoreField = viewModel.getUserRecording();
                } else {
                    scoreField = null;
                }
                this.updateRegistration(1, scoreField);
                if (scoreField != null) {
                    score = scoreField.get();
                } else {
                    score = null;
                }
            } else {
                score = null;
            }
            // Slots 0 and 2 are joined because the replay button's slowed-down flag needs both the
            // position and the slowdown flag. The bit set here, 0x40000 for slowdown on or 0x20000
            // for off, decides whether the position is fetched again further down.
            if ((dirtyFlags & 0x1805L) != 0x0L) {
                ObservableField<Boolean> slowPlaybackField;
                if (viewModel != null) {
                    slowPlaybackField = viewModel.getSlowdownLearningSound();
                } else {
                    slowPlaybackField = null;
                }
                this.updateRegistration(2, slowPlaybackField);
                slowPlayback = ViewDataBinding.safeUnbox(slowPlaybackField != null ? slowPlaybackField.get() : null);
                if ((dirtyFlags & 0x1805L) != 0x0L) {
                    if (slowPlayback) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                slowPlayback = false;
            }
            if ((dirtyFlags & 0x1808L) != 0x0L) {
                ObservableField<Integer> playSoundProgressField;
                if (viewModel != null) {
                    playSoundProgressField = viewModel.getLearningItemSoundCurrentPosition();
                } else {
                    playSoundProgressField = null;
                }
                this.updateRegistration(3, playSoundProgressField);
                playSoundProgress = ViewDataBinding.safeUnbox(playSoundProgressField != null ? playSoundProgressField.get() : null);
            } else {
                playSoundProgress = 0;
            }
            // Also runs on a step change (0x20) because mic visibility depends on both. 0x4000
            // records that the mic is enabled, which it is once the controls have slid in (the
            // slide's end marks the learning card shown).
            if ((dirtyFlags & 0x1830L) != 0x0L) {
                ObservableField<Boolean> micEnabledField;
                if (viewModel != null) {
                    micEnabledField = viewModel.getShowLearningCard();
                } else {
                    micEnabledField = null;
                }
                this.updateRegistration(4, micEnabledField);
                micEnabled = ViewDataBinding.safeUnbox(micEnabledField != null ? micEnabledField.get() : null);
                if ((dirtyFlags & 0x1830L) != 0x0L) {
                    if (micEnabled) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                micEnabled = false;
            }
            // The step, recording-availability and result slots feed the card together. All three
            // are re-registered even when only one changed, so each listener stays on the current
            // model's field.
            if ((dirtyFlags & 0x1aa0L) != 0x0L) {
                ObservableField<Boolean> recordingField;
                ObservableField<FeedbackResult> resultField;
                if (viewModel != null) {
                    stepField = viewModel.getTrainerStep();
                    recordingField = viewModel.isUserRecordingAvailable();
                    resultField = viewModel.getFeedbackResult();
                } else {
                    stepField = null;
                    resultField = null;
                    recordingField = null;
                }
                this.updateRegistration(5, stepField);
                this.updateRegistration(7, recordingField);
                this.updateRegistration(9, resultField);
                if (stepField != null) {
                    step = stepField.get();
                } else {
                    step = null;
                }
                Boolean recordingValue = recordingField != null ? recordingField.get() : null;
                if (resultField != null) {
                    result = resultField.get();
                } else {
                    result = null;
                }
                if ((dirtyFlags & 0x1820L) != 0x0L) {
                    // For example, step LISTEN gives status visibility 0 (View.VISIBLE), and any
                    // other step or null gives 8 (View.GONE).
                    boolean isListenStep = (step == TrainerStep.LISTEN);
                    if ((dirtyFlags & 0x1820L) != 0x0L) {
                        if (isListenStep) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    statusVisibility = isListenStep ? 0 : 8;
                } else {
                    statusVisibility = 0;
                }
                // A null step or null result makes these comparisons false, and a null recording
                // value unboxes to false.
                isFeedbackStep = (step == TrainerStep.FEEDBACK);
                recording = ViewDataBinding.safeUnbox(recordingValue);
                isCorrect = (result == FeedbackResult.CORRECT);
                // Bit 0x800000, meaning not the feedback step, later gates the NEXT_ITEM test. Bit
                // 0x2000000, meaning not correct, gates the WRONG test.
                if ((dirtyFlags & 0x1aa0L) != 0x0L) {
                    if (isFeedbackStep) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1a00L) != 0x0L) {
                    if (isCorrect) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                stepField = null;
                result = null;
                step = null;
                isCorrect = false;
                isFeedbackStep = false;
                recording = false;
                statusVisibility = 0;
            }
            if ((dirtyFlags & 0x1840L) != 0x0L) {
                ObservableField<Boolean> controlsVisibleField;
                if (viewModel != null) {
                    controlsVisibleField = viewModel.getShowRecordButton();
                } else {
                    controlsVisibleField = null;
                }
                this.updateRegistration(6, controlsVisibleField);
                controlsVisible = ViewDataBinding.safeUnbox(controlsVisibleField != null ? controlsVisibleField.get() : null);
            } else {
                controlsVisible = false;
            }
            if ((dirtyFlags & 0x1900L) != 0x0L) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.getReferenceText();
                } else {
                    subtitleField = null;
                }
                this.updateRegistration(8, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // Unlike the other text blocks this one has no else branch, and title keeps its
            // initial null when the field or model is missing.
            if ((dirtyFlags & 0x1c00L) != 0x0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.getLearningText();
                } else {
                    titleField = null;
                }
                this.updateRegistration(10, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
        } else {
            title = null;
            score = null;
            progressValue = null;
            stepField = null;
            result = null;
            step = null;
            subtitle = null;
            isCorrect = false;
            statusVisibility = 0;
            controlsVisible = false;
            playSoundProgress = 0;
            slowPlayback = false;
            micEnabled = false;
            recording = false;
            progress = 0;
            isFeedbackStep = false;
        }
        boolean hasProgress;
        // Reached only when slowdown is on. The position field is fetched again, falling back to
        // the one read above when there is no model, and stays registered in slot 0. For example,
        // position 1500 gives hasProgress true, while 0 or null gives false.
        if ((dirtyFlags & 0x40000L) != 0x0L) {
            ObservableField<Integer> progressField2 = viewModel != null ? viewModel.getUserRecordingSoundCurrentPosition() : progressField;
            this.updateRegistration(0, progressField2);
            progress = ViewDataBinding.safeUnbox(progressField2 != null ? progressField2.get() : progressValue);
            hasProgress = progress > 0;
        } else {
            hasProgress = false;
        }
        boolean micVisibleInStep;
        boolean isNextItemStep;
        // Runs when the learning-card bit 0x4000 or the not-feedback bit 0x800000 was set. The
        // step is re-read if a model exists; otherwise the value read earlier in this pass is
        // kept.
        if ((dirtyFlags & 0x804000L) != 0x0L) {
            if (viewModel != null) {
                stepField = viewModel.getTrainerStep();
            }
            this.updateRegistration(5, stepField);
            if (stepField != null) {
                step = stepField.get();
            }
            micVisibleInStep = (dirtyFlags & 0x4000L) != 0x0L && step != TrainerStep.FEEDBACK;
            isNextItemStep = (dirtyFlags & 0x800000L) != 0x0L && step == TrainerStep.NEXT_ITEM;
        } else {
            isNextItemStep = false;
            micVisibleInStep = false;
        }
        // true once a result is known, wrong or correct
        boolean hasResult = (dirtyFlags & 0x2000000L) != 0x0L && result == FeedbackResult.WRONG;
        // A false learning-card flag hides the mic for any step. Bit 0x100000 then gates the
        // NEXT_ITEM test that completes mic visibility.
        if ((dirtyFlags & 0x1830L) != 0x0L) {
            if (!micEnabled) {
                micVisibleInStep = false;
            }
            if ((dirtyFlags & 0x1830L) != 0x0L) {
                if (micVisibleInStep) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            micVisibleInStep = false;
        }
        // Slowed-down is shown only when slowdown is on and the position is above zero. For
        // example, slowdown on at 1500 gives true, while slowdown on at 0 or slowdown off gives
        // false.
        boolean slowedDown = (dirtyFlags & 0x1805L) != 0x0L && slowPlayback ? hasProgress : false;
        boolean feedbackCardVisible;
        // The card shows for the FEEDBACK and NEXT_ITEM steps. For example, step LISTEN gives
        // false.
        if ((dirtyFlags & 0x1aa0L) != 0x0L) {
            feedbackCardVisible = isFeedbackStep ? true : isNextItemStep;
        } else {
            feedbackCardVisible = false;
        }
        int scoreColor;
        // After this, a WRONG or CORRECT result selects light_navy_blue and a null result selects
        // platinum_storm. The colour is resolved through the score text view.
        if ((dirtyFlags & 0x1a00L) != 0x0L) {
            if (isCorrect) {
                hasResult = true;
            }
            if ((dirtyFlags & 0x1a00L) != 0x0L) {
                if (hasResult) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            int colorResId = hasResult ? AttrIds.light_navy_blue : AttrIds.platinum_storm;
            scoreColor = ViewDataBinding.getColorFromResource(this.scoreText, colorResId);
        } else {
            scoreColor = 0;
        }
        boolean notNextItemStep;
        // Evaluated only when the mic can show, this test excludes NEXT_ITEM. For example, the
        // card flag on with step LISTEN gives micVisible true, while FEEDBACK or NEXT_ITEM gives
        // false.
        if ((dirtyFlags & 0x100000L) != 0x0L) {
            ObservableField<TrainerStep> stepField2 = viewModel != null ? viewModel.getTrainerStep() : stepField;
            this.updateRegistration(5, stepField2);
            if (stepField2 != null) {
                step = stepField2.get();
            }
            notNextItemStep = (step != TrainerStep.NEXT_ITEM);
        } else {
            notNextItemStep = false;
        }
        boolean micVisible;
        if ((dirtyFlags & 0x1830L) != 0x0L) {
            micVisible = micVisibleInStep ? notNextItemStep : false;
        } else {
            micVisible = false;
        }
        // The listeners never change, so they are attached only on a full rebind. A new model
        // keeps them because onItemClick reads the current model on each tap.
        if ((dirtyFlags & 0x1000L) != 0x0L) {
            this.micRecordButton.setOnClickListener(this.sheetActionListener);
            this.feedbackBottomSheet.setSecondaryClickListener(this.secondaryActionListener);
            this.feedbackBottomSheet.setPrimaryClickListener(this.feedbackCloseListener);
            this.playSoundButton.setOnClickListener(this.nextClickListener);
            this.replayButton.setOnClickListener(this.replayClickListener);
        }
        if ((dirtyFlags & 0x1830L) != 0x0L) {
            // The derived visibility goes to showWithScale, and the raw step goes separately to
            // setMicStep in the next block.
            TrainerAnimationsKt.showWithScale(this.micRecordButton, micVisible);
        }
        if ((dirtyFlags & 0x1820L) != 0x0L) {
            TrainerAnimationsKt.setMicStep(this.micRecordButton, step);
            this.feedbackBottomSheet.setSlowedDown(Boolean.valueOf(isFeedbackStep));
            this.statusText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0x0L) {
            // The result can be null, either when there is no model or when the field holds null.
            this.feedbackBottomSheet.setFeedbackResult(result);
            this.scoreText.setTextColor(scoreColor);
        }
        if ((dirtyFlags & 0x1808L) != 0x0L) {
            this.playSoundButton.setProgress(playSoundProgress);
        }
        if ((dirtyFlags & 0x1840L) != 0x0L) {
            TrainerAnimationsKt.showWithSlide(this.controlsLayout, controlsVisible, viewModel);
        }
        if ((dirtyFlags & 0x1c00L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x1900L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x1801L) != 0x0L) {
            this.replayButton.setProgress(progress);
        }
        if ((dirtyFlags & 0x1805L) != 0x0L) {
            this.replayButton.setSlowedDown(slowedDown);
        }
        if ((dirtyFlags & 0x1aa0L) != 0x0L) {
            // Visibility, correctness and recording availability are passed together, so a change
            // in any of the three slots redraws the card.
            TrainerAnimationsKt.animateCardResult(this.feedbackLayout, feedbackCardVisible, isCorrect, recording);
        }
        if ((dirtyFlags & 0x1802L) != 0x0L) {
            TextViewBindingAdapter.setText(this.scoreText, score);
        }
        // Runs the sheet's pending bindings after its variables were set above, so its new values
        // are applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.feedbackBottomSheet);
    }
}
