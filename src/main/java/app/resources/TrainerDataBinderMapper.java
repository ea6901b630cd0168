/*
 * Data binding mapper for three trainer layouts. It turns a layout resource id into a local index,
 * then uses the root view's tag to choose the binding class, so a layout with a sw600dp variant
 * gets a different binding for each variant. getLayoutId maps the other way, from tag to layout
 * id.
 */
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

import com.cydelix.mobile.android.it.R;

import java.util.ArrayList;
import java.util.List;

public class TrainerDataBinderMapper extends androidx.databinding.DataBinderMapper {
	/**
	 * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
	 * mean "not one of these layouts".
	 */
	private static final int LAYOUT_MICROPHONEPERMISSION = 1;
	private static final int LAYOUT_TORLEVAN = 2;
	private static final int LAYOUT_SPEAKINGTRAINERFEEDBACKBOTTOMSHEET = 3;

	// Maps layout resource ids to the local layout indices above.
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

	static {
		// The default and sw600dp variants share one layout id, so each layout needs only one
		// entry here; the variant is told apart later by the tag.
		INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.microphone_permission, LAYOUT_MICROPHONEPERMISSION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.speaking_trainer, LAYOUT_TORLEVAN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.speaking_trainer_feedback_bottom_sheet, LAYOUT_SPEAKINGTRAINERFEEDBACKBOTTOMSHEET);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// For example, the speaking_trainer layout id gives 2, while an unknown id gives 0, skips
		// the switch and returns null.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// The root view's tag names the layout folder and file, for example
			// "layout-sw600dp/microphone_permission_0", and selects the binding class that fits
			// that variant's views.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  LAYOUT_MICROPHONEPERMISSION: {
					// The sw600dp variant of microphone_permission gets
					// MicrophonePermissionGuidelinesBinding and the default variant gets
					// MicrophonePermissionSimpleBinding; any other tag throws.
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
					// As with microphone_permission, the sw600dp tag is checked first and selects
					// the Alt binding.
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

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// For a known layout, only the first view's tag is checked; whether or not that check
		// passes, this overload returns null for any input.
		if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
			throw new RuntimeException("view must have a tag");
		}
		return null;
	}

	/**
	 * Layout id for a binding tag such as "layout/speaking_trainer_0"; 0 for tags of other
	 * layouts.
	 */
	@Override
	public int getLayoutId(String tag) {
		// A null tag returns 0 before the switch, which would otherwise throw NullPointerException
		// on a null String.
		if (tag == null) {
			return 0;
		}
		switch (tag) {
			case "layout-sw600dp/microphone_permission_0":
			case "layout/microphone_permission_0":
				return R.layout.microphone_permission;
			case "layout/speaking_trainer_0":
				return R.layout.speaking_trainer;
			case "layout-sw600dp/speaking_trainer_feedback_bottom_sheet_0":
			case "layout/speaking_trainer_feedback_bottom_sheet_0":
				return R.layout.speaking_trainer_feedback_bottom_sheet;
		}
		return 0;
	}

	/**
	 * Binding ids are shared by the whole app and named by its own mapper, so none is named here.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		return null;
	}

	@Override
	public List<androidx.databinding.DataBinderMapper> collectDependencies() {
		ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}
}
