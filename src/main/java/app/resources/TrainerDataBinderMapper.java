package app.resources;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.torlevan.databinding.MicrophonePermissionGuidelinesBinding;
import app.torlevan.databinding.MicrophonePermissionSimpleBinding;
import app.torlevan.databinding.SpeakingButtonsAltBinding;
import app.torlevan.databinding.SpeakingButtonsBinding;
import app.torlevan.databinding.TorleVanBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps speaking-trainer layouts to their binding classes; layouts it does not know yield null.
 */
public class TrainerDataBinderMapper extends androidx.databinding.d_2 {
	/**
	 * Indices start at 1 because SparseIntArray.get returns 0 for absent keys, which the > 0
	 * checks below read as "not ours".
	 */
	private static final int LAYOUT_MICROPHONEPERMISSION = 1;
	private static final int LAYOUT_TORLEVAN = 2;
	private static final int LAYOUT_SPEAKINGTRAINERFEEDBACKBOTTOMSHEET = 3;

	// Maps layout resource ids to the local layout indices above.
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

	static {
		INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.microphone_permission, LAYOUT_MICROPHONEPERMISSION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.speaking_trainer, LAYOUT_TORLEVAN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.speaking_trainer_feedback_bottom_sheet, LAYOUT_SPEAKINGTRAINERFEEDBACKBOTTOMSHEET);
	}

	@Override
	public ViewDataBinding a(DataBindingComponent bindingComponent, View view, int layoutId) {
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// The tag names the resource variant that was inflated, so a view without one cannot
			// be matched.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  LAYOUT_MICROPHONEPERMISSION: {
					// The sw600dp variant gets its own binding class. A tag for any other variant
					// is rejected.
					if ("layout-sw600dp/microphone_permission_0".equals(tag)) {
						return new MicrophonePermissionGuidelinesBinding(bindingComponent, view);
					}
					if ("layout/microphone_permission_0".equals(tag)) {
						return new MicrophonePermissionSimpleBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for microphone_permission is invalid. Received: " + tag);
				}
				case  LAYOUT_TORLEVAN: {
					if ("layout/speaking_trainer_0".equals(tag)) {
						return new TorleVanBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for speaking_trainer is invalid. Received: " + tag);
				}
				case  LAYOUT_SPEAKINGTRAINERFEEDBACKBOTTOMSHEET: {
					if ("layout-sw600dp/speaking_trainer_feedback_bottom_sheet_0".equals(tag)) {
						return new SpeakingButtonsAltBinding(bindingComponent, view);
					}
					if ("layout/speaking_trainer_feedback_bottom_sheet_0".equals(tag)) {
						return new SpeakingButtonsBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for speaking_trainer_feedback_bottom_sheet is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	/**
	 * Checks only the first view's tag. No binding is built from a view array here, so known
	 * layouts also return null.
	 */
	@Override
	public ViewDataBinding a(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
			throw new RuntimeException("view must have a tag");
		}
		return null;
	}

	@Override
	public List<androidx.databinding.d_2> a() {
		ArrayList<androidx.databinding.d_2> result = new ArrayList<>(1);
		result.add(new androidx.databinding.b.a.a_2());
		return result;
	}
}
