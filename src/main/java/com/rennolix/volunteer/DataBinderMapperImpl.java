/*
 * Maps layout resource ids and view tags to binding classes for three activity layouts.
 * getDataBinder turns a layout id into a small internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag and constructs the matching
 * binding. getLayoutId goes the other way, from tag string to layout id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and collectDependencies adds the
 * library's own mapper.
 */
package com.rennolix.volunteer;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.rennolix.volunteer.databinding.ActivityLogoutOneBindingImpl;
import com.rennolix.volunteer.databinding.ActivityLogoutTwoBindingImpl;
import com.rennolix.volunteer.databinding.ActivityWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	private static final int LAYOUT_ACTIVITYLOGOUTONE = 0X1;
	private static final int LAYOUT_ACTIVITYLOGOUTTWO = 0X2;
	private static final int LAYOUT_ACTIVITYWEB = 0X3;
	/**
	 * SparseIntArray.get returns 0 for absent keys, so the constants start at 1 and 0 means "not
	 * one of these layouts".
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3 );
	
	static {
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_one, LAYOUT_ACTIVITYLOGOUTONE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_two, LAYOUT_ACTIVITYLOGOUTTWO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// A layout id that is not in the table yields 0, matches no case, and falls through to the
		// null return.
		switch (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) {
		case LAYOUT_ACTIVITYLOGOUTONE: {
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// The tag must equal this exact string; a view with any other non-null tag is
			// rejected, even if the layout matches.
			if (!"layout/activity_logout_one_0".equals(tag)) {
				throw new IllegalArgumentException("The tag for activity_logout_one is invalid. Received: " + tag);
			}
			return new ActivityLogoutOneBindingImpl(component, view);
		}
		case LAYOUT_ACTIVITYLOGOUTTWO: {
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			if (!"layout/activity_logout_two_0".equals(tag)) {
				throw new IllegalArgumentException("The tag for activity_logout_two is invalid. Received: " + tag);
			}
			return new ActivityLogoutTwoBindingImpl(component, view);
		}
		case LAYOUT_ACTIVITYWEB: {
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			if (!"layout/activity_web_0".equals(tag)) {
				throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
			}
			return new ActivityWebBindingImpl(component, view);
		}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		if(views == null || views.length == 0) {
			return null;
		}
		// For a known layout this only requires that the first view has a tag; every path of this
		// method returns null.
		if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		// A null tag gives 0 before the lookup, and an unknown tag gives a null Integer, which is
		// also turned into 0.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// Only id 0 is present; SparseArray.get returns null for any other id.
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Nested holder classes are initialised on first access, so each table is filled only when its
	 * lookup method first runs.
	 */
	private static class InnerBrLookup {
		static final SparseArray<String> sKeys = new SparseArray<String>(2);
		static {
			sKeys.put(0, "_all");
		}
	}

	private static class InnerLayoutIdLookup {
		static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);
		static {
			sKeys.put("layout/activity_logout_one_0", R.layout.activity_logout_one);
			sKeys.put("layout/activity_logout_two_0", R.layout.activity_logout_two);
			sKeys.put("layout/activity_web_0", R.layout.activity_web);
		}
	}
}
