/*
 * Runs when the mobile ads SDK reports that initialization is complete. It sets a GDPR consent
 * flag in Unity Ads metadata, writes two GDPR options into the AdColony mediation adapter's shared
 * app options, and then creates an AppOpenManager for the App. The consent values are fixed
 * constants and do not depend on the InitializationStatus passed in.
 */
package app.ads;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.ixmetro.rszeroone.App;
import com.ixmetro.rszeroone.utils.AppOpenManager;
import com.unity3d.ads.metadata.MetaData;

import com.adcolony.sdk.AdColonyAppOptions;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Locale;
import java.util.Objects;

public final class GdprConsentListener implements OnInitializationCompleteListener {
    public final App app;

    public GdprConsentListener(App app) {
        this.app = app;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        App app = this.app;
        int zero = App.ZERO;
        MetaData metaData = new MetaData(app);
        metaData.set("gdpr.consent", true);
        metaData.commit();
        AdColonyAppOptions appOptions = AdColonyMediationAdapter.getAppOptions();
        // requireNonNull throws NullPointerException if the adapter returns no options. That
        // happens before either AdColony flag is set, so the AppOpenManager is then never created.
        Objects.requireNonNull(appOptions);
        // GDPR flags are written straight into the AdColony options
        Locale locale = Locale.ENGLISH;
        // Lowercasing with the fixed ENGLISH locale yields "gdpr_required" whatever the device's
        // default locale is.
        String requiredKey = "GDPR".toLowerCase(locale) + "_required";
        appOptions.setOption(requiredKey, true);
        appOptions.setOption("GDPR".toLowerCase(locale) + "_consent_string", "1");
        new AppOpenManager(app);
    }
}
