/*
 * Opens one of two fixed web pages when an about-screen preference is clicked, with the index
 * given at construction choosing which page.
 */
package settings.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import h1.OnPreferenceClickListener;

import net.gartanix.foldplay.settings.AboutSettingsFragment;

import T2.Intrinsics;

public final class AboutLinkListener implements OnPreferenceClickListener {
  public final int linkIndex;
  public final AboutSettingsFragment fragment;

  public AboutLinkListener(AboutSettingsFragment fragment, int index) {
    this.linkIndex = index;
    this.fragment = fragment;
  }

  @Override
  public void onPreferenceClick(Preference preference) {
    // Index 0 selects the translation page, and every other index, negative ones included, falls
    // through to the privacy policy page.
    switch (linkIndex) {
      case 0:
        {
          AboutSettingsFragment f1 = fragment;
          Intrinsics.f("this$0", f1);
          Intrinsics.f("it", preference);
          String url = "https://docs.example/about/foldplay/translate.html";
          // An implicit view intent with the page as its data lets any installed app that handles
          // that action show it.
          Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse(url));
          // Any exception from starting the activity is caught and dropped, so the click returns
          // without showing a page.
          try {
            f1.startActivity(intent);
          } catch (Exception e) {
          }
          return;
        }
      default:
        {
          AboutSettingsFragment f1 = fragment;
          Intrinsics.f("this$0", f1);
          Intrinsics.f("it", preference);
          String url = "https://docs.example/about/privacy_policies/foldplay.html";
          Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse(url));
          try {
            f1.startActivity(intent);
          } catch (Exception e) {
          }
          return;
        }
    }
  }
}
