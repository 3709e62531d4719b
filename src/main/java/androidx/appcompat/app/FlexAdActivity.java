/*
 * Picks a per-placement ad format for each network from stored preferences and hands a configured
 * request to the ad-display logic inherited from AdActivity. genKey joins a placement id, such as
 * one of the AD_SPACE_* constants, with an ad network's enum name to form a preference key. Each
 * format getter reads that key, parses it as the matching NetRequest enum, and falls back to the
 * caller's default or a fixed default. The ViewGroup overload checks its input, overwrites the
 * builder's three formats, builds a NetRequest and passes it to displayNetRequestToView. The
 * FrameAdLayout overload first settles the shimmer and the cached in-house ad, then delegates to
 * the ViewGroup overload.
 */
package androidx.appcompat.app;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.mad.widget.FrameAdLayout;

import unnamed.AdNetwork;
import unnamed.AdViewUtils;
import unnamed.MessageFormatter;
import unnamed.NetRequest;
import unnamed.PrefsHelper;
import unnamed.StringChecks;

@SuppressWarnings("unused")
public class FlexAdActivity extends AdActivity
{
   /**
    * Public string constants; the AD_SPACE_* values are placement ids that callers can pass as
    * adSpaceId.
    */
   public static final String SPLASH_AD = "SPLASH_AD";

   public static final String FIRST_OPEN_APP = "FIRST_OPEN_APP";

   public static final String FIRST_AD_SHOWED = "FIRST_AD_SHOWED";

   public static final String SHOW_POPUP_RATING = "SHOW_POPUP_RATING";

   public static final String AD_DIALOG_MAX_SHOW = "AD_DIALOG_MAX_SHOW";

   public static final String AD_SPACE_BANNER = "AD_SPACE_BANNER";
   public static final String AD_SPACE_BANNER2 = "AD_SPACE_BANNER2";

   public static final String AD_SPACE_SCREEN = "AD_SPACE_SCREEN";
   public static final String AD_SPACE_SCREEN2 = "AD_SPACE_SCREEN2";

   public static final String AD_SPACE_SCREEN3 = "AD_SPACE_SCREEN3";
   public static final String AD_SPACE_SCREEN4 = "AD_SPACE_SCREEN4";

   public static final String AD_SPACE_NATIVE = "AD_SPACE_NATIVE";
   public static final String AD_SPACE_NATIVE2 = "AD_SPACE_NATIVE2";

   public static final String AD_SPACE_MAIN = "AD_SPACE_MAIN";
   public static final String AD_SPACE_MAIN2 = "AD_SPACE_MAIN2";

   public static final String AD_SPACE_TOP = "AD_SPACE_TOP";
   public static final String AD_SPACE_TOP2 = "AD_SPACE_TOP2";

   public static final String AD_SPACE_BOTTOM = "AD_SPACE_BOTTOM";
   public static final String AD_SPACE_BOTTOM2 = "AD_SPACE_BOTTOM2";

   public static final String AD_SPACE_HEADER = "AD_SPACE_HEADER";
   public static final String AD_SPACE_HEADER2 = "AD_SPACE_HEADER2";

   public static final String AD_SPACE_FOOTER = "AD_SPACE_FOOTER";
   public static final String AD_SPACE_FOOTER2 = "AD_SPACE_FOOTER2";

   public static final String AD_SPACE_MIDDLE = "AD_SPACE_MIDDLE";

   public static final String AD_SPACE_ITEM = "AD_SPACE_ITEM";
   public static final String AD_SPACE_ITEM2 = "AD_SPACE_ITEM2";

   public void displayFlexAdToView(int adViewId, String adSpaceId, NetRequest.Builder netBuilder)
   {
      // The cast selects the ViewGroup overload rather than the FrameAdLayout one; findViewById
      // returns null when no view has this id, and that null travels on as adViewModel.
      displayFlexAdToView((ViewGroup) findViewById(adViewId), adSpaceId, netBuilder);
   }

   public NetRequest.AdMobFormat getAdMobAdEnum(@NonNull String adSpaceId, NetRequest.AdMobFormat defAdEnum)
   {
      try
      {
         // The key is the placement id joined with the network's enum name, so each placement
         // keeps a separate stored format per network.
         String key = genKey(adSpaceId, AdNetwork.ADM);
         String admobFormat = PrefsHelper.getString(this, key, null);
         // valueOf throws for any text that is not a constant name; the catch swallows that, so an
         // unknown stored value falls through to the default, while surrounding spaces are
         // tolerated by trim.
         if (!TextUtils.isEmpty(admobFormat))
            return NetRequest.AdMobFormat.valueOf(admobFormat.trim());
      }
      catch (Throwable handledOrIgnored)
      {
      }
      // A null default resolves to NATIVE_MEDIUM, so this method never returns null.
      return defAdEnum == null ? NetRequest.AdMobFormat.NATIVE_MEDIUM : defAdEnum;
   }

   public NetRequest.PangleFormat getPangleAdEnum(@NonNull String adSpaceId, NetRequest.PangleFormat defAdEnum)
   {
      try
      {
         String key = genKey(adSpaceId, AdNetwork.PANGLE);
         String pangleFormat = PrefsHelper.getString(this, key, null);
         if (!TextUtils.isEmpty(pangleFormat))
            return NetRequest.PangleFormat.valueOf(pangleFormat.trim());
      }
      catch (Throwable handledOrIgnored)
      {
      }
      // Same lookup as the AdMob getter, keyed on PANGLE, with NATIVE_MEDIUM when both the stored
      // value and the default are missing.
      return defAdEnum == null ? NetRequest.PangleFormat.NATIVE_MEDIUM : defAdEnum;
   }

   public String genKey(@NonNull String adSpaceId, @NonNull AdNetwork adNetwork)
   {
      return MessageFormatter.withSeparator(adSpaceId, "_").append(adNetwork.name()).toString();
   }

   public NetRequest.HouseFormat getHouseAd(@NonNull String adSpaceId, NetRequest.HouseFormat defAdEnum)
   {
      try
      {
         String key = genKey(adSpaceId, AdNetwork.MAD);
         String houseFormat = PrefsHelper.getString(this, key, null);
         if (!TextUtils.isEmpty(houseFormat))
            return NetRequest.HouseFormat.valueOf(houseFormat.trim());
      }
      catch (Throwable handledOrIgnored)
      {
      }
      // The in-house lookup uses the MAD key and defaults to BANNER rather than a native format.
      return defAdEnum == null ? NetRequest.HouseFormat.BANNER : defAdEnum;
   }

   public void displayFlexAdToView(ViewGroup adViewModel, String adSpaceId, NetRequest.Builder netBuilder)
   {
      // A null builder is reported with a null failure callback, since there is no builder to take
      // one from.
      if (netBuilder == null)
      {
         AdViewUtils.notifyAdFailed(AdNetwork.NONE, false, adViewModel, "NetBuilder must not be null", null);
         return;
      }

      // A blank placement id is reported through the builder's own failure callback.
      if (StringChecks.isBlank(adSpaceId))
      {
         AdViewUtils.notifyAdFailed(AdNetwork.NONE, false, adViewModel, "AdSpaceId or NetBuilder must not be null",
               netBuilder.failure);
         return;
      }

      // Stored formats override whatever the builder carried, so the builder's values act only as
      // defaults; the builder is changed in place before the request is built from it.
      netBuilder.admobFormat = getAdMobAdEnum(adSpaceId, netBuilder.admobFormat);
      netBuilder.pangleFormat = getPangleAdEnum(adSpaceId, netBuilder.pangleFormat);
      netBuilder.houseFormat = getHouseAd(adSpaceId, netBuilder.houseFormat);

      NetRequest request = new NetRequest(netBuilder);

      displayNetRequestToView(adViewModel, request);
   }

   public void displayFlexAdToView(FrameAdLayout rootAdLayout, String adSpaceId, NetRequest.Builder netBuilder)
   {
      // Premium users get the shimmer stopped and no ad request at all.
      if (isPremiumEnable())
         rootAdLayout.stopShimmer();
      else
      {
         if (isRemoveShimmer())
            rootAdLayout.stopShimmer();
         else
            rootAdLayout.setDefaultShimmerTimeout();

         // Unlike the ViewGroup overload, this path reads netBuilder.houseFormat before any null
         // check, so a null builder ends here in a NullPointerException.
         NetRequest.HouseFormat houseFormat = getHouseAd(adSpaceId, netBuilder.houseFormat);
         // The cached in-house ad goes into the template view before the network request is issued
         // into the monetize view.
         loadInHouseAdFromCache(houseFormat, rootAdLayout.getTemplateView(), null);

         ViewGroup adViewModel = rootAdLayout.getMonetizeView();

         displayFlexAdToView(adViewModel, adSpaceId, netBuilder);
      }
   }
}
