/*
 * Drives the app end to end inside one Robolectric test. It resets static state, fills the media
 * store from folders, grants storage and writes ad settings from system properties, then starts
 * SplashActivity. follow launches the activities each screen starts. tap finds a shown view by
 * resource entry name, in the top dialog or the activity, and clicks it. show prints the visible
 * texts and the latest toast and saves a PNG of the screen. Each tap is followed by follow and
 * show, so the screenshots are named start, start-1, start-2 and so on.
 */
package app.iso.gk

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.iso.gk.localAd.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start: plays the phone. Fills the media store from -Dmedia (a folder, and its sub-folders
 * as further albums; default: a few pictures written here), stores -Dad_pref.KEY=VALUE settings,
 * launches SplashActivity, follows the activities it starts, then taps each of -Dclicks
 * (comma-separated view id names; "recyclerView#2" taps the third item of that list), and prints
 * the screen reached with its texts; screenshots go to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        Phone.reset()
        val store = Phone.mediaStore()
        val media = System.getProperty("media")?.takeIf { it.isNotBlank() }?.let(::File)
        // A -Dmedia folder with no sub-folders, or one whose listFiles returns null, gives just
        // that folder; any sub-folders follow it, sorted by path.
        val folders = media?.let { listOf(it) + (it.listFiles()?.filter(File::isDirectory)?.sorted() ?: emptyList()) }
            ?: listOf(defaultPictures())
        folders.forEach(store::fill)
        println("START media store: ${Phone.items().size} items from ${folders.joinToString { it.name }}")
        Phone.grantStorage()
        // A property such as ad_pref.StartMode=1 is written as key StartMode with value 1.
        System.getProperties().stringPropertyNames().filter { it.startsWith("ad_pref.") }
            .forEach { Phone.adPrefs(it.removePrefix("ad_pref.") to System.getProperty(it)) }

        var activity = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        show(activity, "start")
        System.getProperty("clicks")?.split(',')?.filter { it.isNotBlank() }?.forEachIndexed { i, click ->
            println("START tap $click")
            tap(activity, click.trim())
            activity = follow(activity)
            show(activity, "start-${i + 1}")
        }
    }

    private fun defaultPictures(): File {
        val colors = listOf(Color.RED, Color.GREEN, Color.BLUE)
        val now = System.currentTimeMillis() / 1000
        // Three 64x48 pictures one day apart: picture_1 is dated now and picture_3 two days
        // earlier, so picture_1 comes first in the newest-first list.
        colors.forEachIndexed { i, c -> Phone.picture("Camera", "picture_${i + 1}.png", now - i * 86_400L, 64, 48, c) }
        return File(Phone.context.cacheDir, "phone/Camera")
    }

    /** Launches each activity the current one starts, until none is started. */
    private fun follow(first: Activity): Activity {
        var activity = first
        // The condition never holds, so this always idles the main looper for the full 3 seconds,
        // letting delayed posts run.
        Phone.await(3_000) { false }
        // The chain is capped at 30 hops, so screens that keep starting each other cannot loop
        // forever.
        repeat(30) {
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            val cls = next.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
            // An intent without a loadable Activity class, such as a browser ACTION_VIEW, is
            // printed and ends the chain.
            if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
                println("START intent ${next.action} ${next.data ?: ""} ${next.extras?.keySet() ?: ""}"); return activity
            }
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(cls as Class<Activity>, next).setup().get()
            Phone.await(3_000) { false }
        }
        return activity
    }

    private fun tap(activity: Activity, click: String) {
        val name = click.substringBefore('#')
        // A showing dialog is searched before the activity, so a view id present in both is tapped
        // in the dialog.
        val roots = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)
        val view = roots.firstNotNullOfOrNull { root -> find(root) { v -> v.id != View.NO_ID && v.isShown &&
            runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == name } }
            ?: error("no view $name on ${activity.javaClass.simpleName}")
        // "recyclerView#2" takes adapter position 2; that holder must already be laid out, or the
        // !! throws.
        val target = if ('#' in click) (view as RecyclerView).findViewHolderForAdapterPosition(click.substringAfter('#').toInt())!!.itemView else view
        target.performClick()
        Phone.await(2_000) { false }
    }

    private fun show(activity: Activity, shot: String) {
        println("START screen: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        val texts = mutableListOf<String>()
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        listOfNotNull(activity.window.decorView, dialog).forEach { root ->
            find(root) { v -> if (v is TextView && v.isShown && v.text.isNotBlank()) texts += v.text.toString(); false }
        }
        println("START texts: ${texts.joinToString(" | ")}")
        ShadowToast.getTextOfLatestToast()?.let { println("START toast: $it") }
        // When a dialog is showing, it is drawn instead of the activity; views of zero size from
        // an unlaid window are not drawn.
        val root = dialog ?: activity.window.decorView.rootView
        if (root.width > 0 && root.height > 0) {
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val out = File("target/screens/$shot.png").also { it.parentFile!!.mkdirs() }
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("START screenshot: $out")
        }
    }

    /**
     * The search is depth-first, parent before children, and returns the first match; show's
     * matcher always returns false, so it visits every view.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
