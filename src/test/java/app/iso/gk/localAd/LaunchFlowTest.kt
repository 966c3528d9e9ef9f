/*
 * Checks the launch flow of the local ad screens under Robolectric. It covers how SplashActivity
 * picks the next screen from ad SDK preferences and consent, and how server extra data fills
 * ADS_SplashActivity.adModelArrayList. It also covers how the start and privacy screens apply that
 * data and pass on, how back and the exit screens close, and the update, redirect and reload
 * dialogs. Each test resets Phone's static state first, writes settings through Phone.adPrefs,
 * builds activities with setup, and reads the intents they start through next.
 */
package app.iso.gk.localAd

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import app.iso.gk.Phone
import app.iso.gk.R
import app.iso.gk.ui.MainActivity
import com.pesonal.adsdk.ADS_SplashActivity
import com.pesonal.adsdk.AppManage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchFlowTest {

    /** Every key SplashActivity.onGetExtradata reads (72). */
    private val keys = listOf(
        "PrivacyPolicyActivity_ON_OFF", "PrivacyPolicyActivity_ON_OFF_InterAds", "Activity_Start_btn_text_Color",
        "Activity_Start_btn_Color", "Qureka_count", "Qureka_Urls", "Qureka_Names", "Qureka_GIFs",
        "Qureka_btn_bg_color", "Qureka_btn_txt_color", "App_Name_text", "App_Detail_text"
    ) + (1..8).flatMap {
        // Six switches for each of the eight start screens give 48 keys.
        listOf("Activity${it}_Qureka_btn_ON_OFF", "Activity${it}_Qureka_GIF_ON_OFF", "Activity${it}_Start_btn_text",
            "StartActivity${it}_ON_OFF_NativeAds", "StartActivity${it}_ON_OFF_BannerAds", "StartActivity${it}_ON_OFF_InterAds")
    } + listOf("Main", "PhotoEdit", "VideoEdit", "GalleryPager", "DetailsMedia", "VideoPlayer").flatMap {
        // Inter and banner switches for six app screens add 12 keys, after the 12 common ones: 12
        // + 48 + 12.
        listOf("${it}Activity_ON_OFF_InterAds", "${it}Activity_ON_OFF_BannerAds")
    }

    /** The server's extra data: every key "" (all switches off) but [set], without [drop]. */
    private fun extraData(vararg set: Pair<String, String>, drop: String? = null) = JSONObject().apply {
        // Every key is present with an empty value; dropping one key tests the all-or-nothing
        // check.
        keys.filter { it != drop }.forEach { put(it, "") }
        // These are put after the blanks, so they replace them.
        set.forEach { put(it.first, it.second) }
    }.toString()

    /**
     * privacyPolicy false is what the privacy screen stores on Start, and the routing tests read
     * it as consent already given.
     */
    private fun consentGiven() =
        Phone.context.getSharedPreferences("privacy_pref", Context.MODE_PRIVATE).edit().putBoolean("privacyPolicy", false).commit()

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * This consumes the recorded intent; because the declared return type is non-null, a screen
     * that started nothing fails here with a NullPointerException.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun <T : Activity> start(cls: Class<T>) = Robolectric.buildActivity(cls).setup().get()

    @Before
    fun setUp() {
        // adModelArrayList, checkStartMode and the cached preferences are static, so without this
        // one test's settings would leak into the next.
        Phone.reset()
    }

    @Test
    fun splashRoutesByStartModeThenPrivacyThenMain() {
        // StartMode 1 leads to StartActivity8 and passes my_boolean_key false, and the splash
        // finishes itself.
        Phone.adPrefs("StartMode" to "1")
        val s = splash()
        val intent = next(s)
        assertEquals(StartActivity8::class.java.name, intent.component!!.className)
        assertFalse(intent.getBooleanExtra("my_boolean_key", true))
        assertTrue(s.isFinishing)

        // With is_net true, net_StartMode decides instead of StartMode, and 8 leads to
        // StartActivity1.
        Phone.adPrefs("is_net" to "true", "net_StartMode" to "8")
        assertEquals(StartActivity1::class.java.name, next(splash()).component!!.className)

        // With no start mode, the privacy screen comes first until consent is stored, then
        // MainActivity.
        Phone.adPrefs("is_net" to "false", "StartMode" to "")
        assertEquals(x1_PrivacyPolicyActivity::class.java.name, next(splash()).component!!.className)
        consentGiven()
        assertEquals(MainActivity::class.java.name, next(splash()).component!!.className)
    }

    @Test
    fun extraDataFillsModelOnlyWhenEveryKeyIsThere() {
        // first run, but the server switches the privacy screen off
        Phone.adPrefs("extra_data" to extraData("App_Name_text" to "Server name", "PrivacyPolicyActivity_ON_OFF" to "off"))
        // PrivacyPolicyActivity_ON_OFF set to off skips the privacy screen even though no consent
        // is stored.
        assertEquals(MainActivity::class.java.name, next(splash()).component!!.className)
        // All keys are present, so exactly one model is built, and it carries the server values.
        assertEquals(1, ADS_SplashActivity.adModelArrayList.size)
        assertEquals("Server name", ADS_SplashActivity.adModelArrayList[0].App_Name_text)
        assertEquals("off", ADS_SplashActivity.adModelArrayList[0].PrivacyPolicyActivity_ON_OFF)

        // The list is static, so clearing it keeps the second splash from seeing the first model.
        ADS_SplashActivity.adModelArrayList.clear()
        // With one key missing, no model is built, so the off switch is not applied and the
        // privacy screen appears.
        Phone.adPrefs("extra_data" to extraData("PrivacyPolicyActivity_ON_OFF" to "off", drop = "VideoPlayerActivity_ON_OFF_BannerAds"))
        assertEquals(x1_PrivacyPolicyActivity::class.java.name, next(splash()).component!!.className)
        assertTrue(ADS_SplashActivity.adModelArrayList.isEmpty())
    }

    @Test
    fun startScreenAppliesModelAndStartOpensNext() {
        Phone.adPrefs("StartMode" to "8", "qureka_flag" to "true", "extra_data" to extraData(
            "App_Name_text" to "Gallery Pro", "Activity1_Start_btn_text" to "Let's go",
            "Activity_Start_btn_text_Color" to "#FF0000", "Activity_Start_btn_Color" to "#00FF00",
            "Activity1_Qureka_btn_ON_OFF" to "on", "Qureka_Names" to "Quiz,Other", "Qureka_Urls" to "https://quiz.test/a,https://quiz.test/b"
        ))
        // StartMode 8 routes the splash to StartActivity1, and the intent the splash sent is
        // replayed into that screen.
        val intent = next(splash())
        val a = Robolectric.buildActivity(StartActivity1::class.java, intent).setup().get()
        assertEquals("Gallery Pro", a.findViewById<TextView>(R.id.txt_appname).text.toString())
        val start = a.findViewById<TextView>(R.id.txt_start)
        assertEquals("Let's go", start.text.toString())
        // The preference strings #FF0000 and #00FF00 are parsed into Color.RED and Color.GREEN.
        assertEquals(Color.RED, start.currentTextColor)
        assertEquals(Color.GREEN, (a.findViewById<View>(R.id.ll_start).background as ColorDrawable).color)
        val qureka = a.findViewById<View>(R.id.ll_qureka1)
        assertEquals(View.VISIBLE, qureka.visibility)
        assertEquals("Quiz", a.findViewById<TextView>(R.id.txt_qureka1).text.toString())
        // Activity1_Qureka_GIF_ON_OFF is empty, so the GIF row stays hidden, while the button row,
        // switched on, shows the first name.
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_GIF_Qureka_Row).visibility)

        qureka.performClick()
        // The first entry of the comma-separated Qureka_Urls pairs with the first name, Quiz.
        assertEquals("https://quiz.test/a", next(a).dataString)
        a.findViewById<View>(R.id.ll_start).performClick()
        val second = next(a)
        assertEquals(StartActivity2::class.java.name, second.component!!.className)
        // Start screens pass my_boolean_key true onward, unlike the splash, which passes false.
        assertTrue(second.getBooleanExtra("my_boolean_key", false))
    }

    @Test
    fun lastStartScreenGoesToPrivacyUntilConsentThenMain() {
        val a = start(StartActivity8::class.java)
        // StartActivity8 is built without extras; its start button goes to privacy before consent
        // is stored and to MainActivity after.
        a.findViewById<View>(R.id.ll_start).performClick()
        assertEquals(x1_PrivacyPolicyActivity::class.java.name, next(a).component!!.className)
        consentGiven()
        a.findViewById<View>(R.id.ll_start).performClick()
        assertEquals(MainActivity::class.java.name, next(a).component!!.className)
    }

    @Test
    fun consentCheckBoxGatesStartAndStartStoresConsent() {
        Phone.adPrefs("app_privacyPolicyLink" to "https://policy.test/")
        val a = start(x1_PrivacyPolicyActivity::class.java)
        val cb = a.findViewById<CheckBox>(R.id.cb)
        val btn = a.findViewById<Button>(R.id.btn_start)
        // Checking, then unchecking, shows that the button follows the box both ways, not only on
        // the first check.
        cb.isChecked = true
        cb.isChecked = false
        assertFalse(btn.isEnabled)
        cb.isChecked = true
        assertTrue(btn.isEnabled)

        a.findViewById<View>(R.id.privacy_tv1).performClick()
        // The policy link is started from the application context, so its intent is recorded on
        // the application's shadow, not the activity's.
        val link = shadowOf(a.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://policy.test/", link.dataString)

        btn.performClick()
        // The default is true, so this assertion fails unless the Start tap wrote false.
        assertFalse(Phone.context.getSharedPreferences("privacy_pref", 0).getBoolean("privacyPolicy", true))
        assertEquals(MainActivity::class.java.name, next(a).component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun backClosesThroughAdManagerOrExitsByDoubleBackOrExitScreen() {
        AppManage.checkStartMode = "1"          // StartActivity1 is not the first screen: close it
        start(StartActivity1::class.java).also { it.onBackPressed(); assertTrue(it.isFinishing) }

        AppManage.checkStartMode = "8"          // StartActivity1 is the first screen
        // On the first screen with DoubleBackToExit on, the first back press shows a toast and the
        // second one finishes the screen.
        Phone.adPrefs("DoubleBackToExit" to "on")
        start(StartActivity1::class.java).also {
            it.onBackPressed()
            assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
            assertFalse(it.isFinishing)
            it.onBackPressed()
            assertTrue(it.isFinishing)
        }

        // With double back off, ExitType AutoDismiss opens the auto-dismiss exit screen, and an
        // empty ExitType opens the thank-you screen.
        Phone.adPrefs("DoubleBackToExit" to "off", "ExitType" to "AutoDismiss")
        start(StartActivity1::class.java).also {
            it.onBackPressed()
            assertEquals(x1_AutoDiamissActivity::class.java.name, next(it).component!!.className)
        }
        Phone.adPrefs("ExitType" to "")
        start(StartActivity1::class.java).also {
            it.onBackPressed()
            assertEquals(x1_ThankyouActivity::class.java.name, next(it).component!!.className)
        }
    }

    @Test
    fun exitScreensClose() {
        val thanks = start(x1_ThankyouActivity::class.java)
        thanks.findViewById<View>(R.id.llYes).performClick()
        assertTrue(thanks.isFinishing)

        val auto = start(x1_AutoDiamissActivity::class.java)
        assertFalse(auto.isFinishing)
        // The auto-dismiss screen finishes between 1900 and 2000 ms after it starts: it is still
        // open after 1900 ms and closed after 100 ms more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertFalse(auto.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(auto.isFinishing)
    }

    @Test
    fun updateRedirectAndReload() {
        // An update_url with update_version_code shows the update dialog without a description,
        // and Update Now opens update_url as an ACTION_VIEW intent.
        Phone.adPrefs("update_url" to "https://store.test/new", "update_version_code" to "999")
        var s = splash()
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("Update our new app now and enjoy", dialog.findViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.txt_decription).visibility)
        val update = dialog.findViewById<TextView>(R.id.update)
        assertEquals("Update Now", update.text.toString())
        update.performClick()
        next(s).also { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://store.test/new", it.dataString) }

        // Without update_url, redirect_url shows the same dialog, labelled Install Now, with its
        // description visible.
        Phone.adPrefs("update_url" to "", "redirect_url" to "https://store.test/moved")
        s = splash()
        dialog = ShadowDialog.getLatestDialog()
        assertEquals("Install Now", dialog.findViewById<TextView>(R.id.update).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.txt_decription).visibility)
        dialog.findViewById<View>(R.id.update).performClick()
        assertEquals("https://store.test/moved", next(s).dataString)

        // reload true makes the splash start itself again and finish, and the stored reload value
        // is cleared to an empty string.
        Phone.adPrefs("redirect_url" to "", "reload" to "true")
        s = splash()
        assertEquals(SplashActivity::class.java.name, next(s).component!!.className)
        assertTrue(s.isFinishing)
        assertEquals("", AppManage.mysharedpreferences.getString("reload", ""))
    }
}
