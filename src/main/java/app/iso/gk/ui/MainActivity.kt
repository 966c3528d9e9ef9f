/*
 * Hosts the bottom-navigation screen and decides which ads to show from remote settings. onCreate
 * inflates the binding, may load and show an interstitial and a banner, then wires navigation and
 * registers a font for FFmpegKit. onResume can show the banner instead, depending on the
 * BannerAdLoadPlace preference. onBackPressed picks an exit path from AppManage.checkStartMode and
 * two preferences. Every ad decision reads the first entry of SplashActivity.adModelArrayList, so
 * ads run only when that list holds at least one entry.
 */
package app.iso.gk.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import app.iso.gk.R
import app.iso.gk.databinding.ActivityMainBinding
import app.iso.gk.localAd.SplashActivity
import app.iso.gk.localAd.x1_AutoDiamissActivity
import app.iso.gk.localAd.x1_ThankyouActivity
import app.iso.gk.utils.ResourceUtil
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.pesonal.adsdk.AppManage
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Set from the launching intent in onCreate; it is true only when the extra my_boolean_key is
     * present and true.
     */
    private var showInterstitialOnCreate: Boolean = false

    /**
     * Arms the double-back exit: true for two seconds after a first back press, during which a
     * second press closes the app.
     */
    var doubleBackToExitPressedOnce = false

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so with BannerAdLoadPlace set to onResume the banner is requested
        // again each time the activity returns to the front. All string comparisons here ignore
        // case. binding is already set because onCreate always runs before onResume.
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equals("onResume", true)
        ) {
            // Guards the index 0 read below; a null or empty list skips the banner.
            if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size > 0) {
                if (SplashActivity.adModelArrayList[0].MainActivity_ON_OFF_BannerAds.equals("on", true)) {

                    // Passes the first entry of each ID array as the banner units.
                    AppManage.getInstance(this@MainActivity).showBanner(
                        binding.bannerContainer,
                        AppManage.ADMOB_B[0],
                        AppManage.FACEBOOK_B[0]
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // Start modes 1 to 8 all hand back to CloseActivityWithAds with "true".
        // super.onBackPressed is called on no path in this method.
        if (AppManage.checkStartMode.equals("1", true)) {
            AppManage.getInstance(this@MainActivity).CloseActivityWithAds(
                this@MainActivity, "true"
            )
        } else if (AppManage.checkStartMode.equals("2", true)) {
            AppManage.getInstance(this@MainActivity).CloseActivityWithAds(
                this@MainActivity, "true"
            )
        } else if (AppManage.checkStartMode.equals("3", true)) {
            AppManage.getInstance(this@MainActivity).CloseActivityWithAds(
                this@MainActivity, "true"
            )
        } else if (AppManage.checkStartMode.equals("4", true)) {
            AppManage.getInstance(this@MainActivity).CloseActivityWithAds(
                this@MainActivity, "true"
            )
        } else if (AppManage.checkStartMode.equals("5", true)) {
            AppManage.getInstance(this@MainActivity).CloseActivityWithAds(
                this@MainActivity, "true"
            )
        } else if (AppManage.checkStartMode.equals("6", true)) {
            AppManage.getInstance(this@MainActivity).CloseActivityWithAds(
                this@MainActivity, "true"
            )
        } else if (AppManage.checkStartMode.equals("7", true)) {
            AppManage.getInstance(this@MainActivity).CloseActivityWithAds(
                this@MainActivity, "true"
            )
        } else if (AppManage.checkStartMode.equals("8", true)) {
            AppManage.getInstance(this@MainActivity).CloseActivityWithAds(
                this@MainActivity, "true"
            )
        } else {
            // With DoubleBackToExit on, the first press only shows a toast. For example, a second
            // press 1.5 s later finds the flag still true and exits, while one 2.5 s later finds
            // it reset and starts the cycle again.
            if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equals("on", true)) {
                if (doubleBackToExitPressedOnce) {
                    // finishAffinity closes this activity and every activity below it in the same
                    // task.
                    finishAffinity()
                    return
                }
                this.doubleBackToExitPressedOnce = true
                Toast.makeText(
                    this@MainActivity, "Please click BACK again to exit", Toast.LENGTH_SHORT
                ).show()
                // Resets the flag on the main looper after 2000 ms.
                Handler(Looper.getMainLooper()).postDelayed(
                    { doubleBackToExitPressedOnce = false }, 2000L
                )

            } else if (AppManage.mysharedpreferences.getString("ExitType", "").equals("AutoDismiss", true)) {
                // Without double-back, ExitType AutoDismiss opens x1_AutoDiamissActivity; any
                // other or missing value opens x1_ThankyouActivity, and this activity is not
                // finished here.
                startActivity(Intent(this, x1_AutoDiamissActivity::class.java))
            } else {
                startActivity(Intent(this, x1_ThankyouActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before anything reads bannerContainer or navView, which both ad
        // paths and setupNavigation do.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size > 0) {
            if (SplashActivity.adModelArrayList[0].MainActivity_ON_OFF_InterAds.equals("on", true)) {

                // Loading runs whenever interstitials are switched on for this screen, whether or
                // not one is shown right away below.
                AppManage.getInstance(this@MainActivity).loadInterstitialAd(this@MainActivity)

                if (intent.hasExtra("my_boolean_key")) {
                    // Retrieve the boolean value from the intent
                    showInterstitialOnCreate = intent.getBooleanExtra("my_boolean_key", false)
                } else {
                    showInterstitialOnCreate = false
                }
                if (showInterstitialOnCreate) { // show Interstitial Ad on create
                    AppManage.getInstance(this@MainActivity).ShowInterstitialAdsOnCreate(this@MainActivity)
                }
            }
            // The onCreate banner path sits inside the non-empty list check, so with an empty list
            // neither ad type runs here. The onResume path has its own check.
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equals("onCreate", true)
            ) {
                if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size > 0) {
                    if (SplashActivity.adModelArrayList[0].MainActivity_ON_OFF_BannerAds.equals("on", true)) {

                        AppManage.getInstance(this@MainActivity).showBanner(
                            binding.bannerContainer,
                            AppManage.ADMOB_B[0],
                            AppManage.FACEBOOK_B[0]
                        )
                    }
                }
            }
        }

        // Navigation, listeners and font setup run on every path, after the content view is set.
        setupNavigation()
        setListeners()
        registerAppFont()
    }

    /**
     * Copies the raw Roboto Bold font into the cache directory, then points FFmpegKit's font
     * directory at that folder with one name mapping from MyFontName to Roboto Bold. The file is
     * written first so it exists when the directory is registered. This repeats on every onCreate.
     */
    private fun registerAppFont() {
        val cacheDirectory = cacheDir
        val fontFile = File(cacheDirectory, "roboto_bold.ttf")
        ResourceUtil.rawToFile(R.raw.roboto_bold, resources, fontFile)

        val fontsMap = mutableMapOf<String, String>()
        fontsMap["MyFontName"] = "Roboto Bold"

        FFmpegKitConfig.setFontDirectory(this, cacheDirectory.absolutePath, fontsMap)
    }

    /**
     * A no-op reselect listener makes tapping the already selected tab do nothing, instead of
     * navigating to it again.
     */
    private fun setListeners() {
        binding.navView.setOnItemReselectedListener {}
    }


    private fun setupNavigation() {
        // Needs setContentView to have run, since the nav host view is looked up in the inflated
        // layout. setupWithNavController then keeps the bottom bar selection and the current
        // destination in step.
        val navController = findNavController(R.id.main_nav_host_fragment)
        binding.navView.setupWithNavController(navController)
    }
}
