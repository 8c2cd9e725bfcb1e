/*
 * Robolectric tests that check the generated resource classes and the manifest against the
 * packaged resources. They check that every non-styleable id resolves to its own name, that an ads
 * styleable attribute reads back, that meta-data carries the services version integer, and that
 * the launch activity starts with the expected title, theme and icon.
 */
package com.mg.coachbussimulator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final android.content.Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		// A resolved name looks like "pkg:type/entry", so the text after the colon is kept and its
		// dots become underscores to match field names. For example, "style/Theme.X" becomes
		// "style/Theme_X". Styleable fields hold attribute indexes rather than ids, so they are
		// skipped.
		for (var r : new Class<?>[] { R.class, com.unity3d.ads.R.class })
			for (var type : r.getClasses())
				for (var field : type.getFields())
					if (!type.getSimpleName().equals("styleable"))
						assertEquals(type.getSimpleName() + "/" + field.getName(), context.getResources().getResourceName(field.getInt(null)).replace('.', '_').split(":")[1]);
	}

	@Test
	public void adsAttrsAreRead() {
		var set = Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build();
		assertEquals("unit", context.obtainStyledAttributes(set, R.styleable.AdsAttrs).getString(R.styleable.AdsAttrs_adUnitId));
	}

	@Test
	public void metaDataHoldsServicesVersion() throws Exception {
		// Without this flag, metaData is not filled in.
		var info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128); // GET_META_DATA
		assertEquals(context.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
	}

	@Test
	public void launcherStarts() throws Exception {
		// The class is taken from the manifest's launch intent, so the test follows whatever
		// activity the manifest declares.
		var launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName();
		var activity = Robolectric.setupActivity(Class.forName(launcher).asSubclass(android.app.Activity.class));
		assertEquals(context.getString(R.string.app_name), activity.getTitle());
		assertEquals(R.style.UnityThemeSelector, context.getApplicationInfo().theme);
		assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
	}
}
