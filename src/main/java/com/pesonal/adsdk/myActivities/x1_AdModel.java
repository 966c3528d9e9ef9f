/*
 * Holds one flat set of text settings, named for screens, ad types, start buttons, link buttons
 * with GIFs, and app name and detail text, for other code to fill and later read. Each value lives
 * in a public String field and also has a get and set pair that reads or writes that same field
 * with no checks, copying or conversion. Direct field access and the accessors are therefore
 * interchangeable, and a write through one is seen at once through the other. No constructor is
 * declared, so a new instance starts with every field null until something assigns it. Nothing
 * here interprets the strings: deciding what counts as on or off, parsing a count or turning a
 * colour string into a colour is left entirely to the callers.
 */
package com.pesonal.adsdk.myActivities;

/**
 * A plain mutable holder with no equals, hashCode or toString of its own, so two instances holding
 * identical values are unequal under equals and print in the default Object form.
 */
public class x1_AdModel
{

    /**
     * Public and non-final, so any code holding the instance can overwrite this value without
     * going through the setter; no rule ties it to the banner value below.
     */
    public String MainActivity_ON_OFF_InterAds;
    public String MainActivity_ON_OFF_BannerAds;

    /**
     * One declaration creates sixteen fields, eight numbered inter values and eight numbered
     * banner values. There is no array or index-based getter, so code that picks a screen by
     * number must call the matching named accessor; for example, screen 3's banner value comes
     * only from getStartActivity3_ON_OFF_BannerAds or the field itself.
     */
    public String StartActivity1_ON_OFF_InterAds, StartActivity2_ON_OFF_InterAds, StartActivity3_ON_OFF_InterAds, StartActivity4_ON_OFF_InterAds, StartActivity5_ON_OFF_InterAds, StartActivity6_ON_OFF_InterAds, StartActivity7_ON_OFF_InterAds, StartActivity8_ON_OFF_InterAds,
            StartActivity1_ON_OFF_BannerAds, StartActivity2_ON_OFF_BannerAds, StartActivity3_ON_OFF_BannerAds, StartActivity4_ON_OFF_BannerAds, StartActivity5_ON_OFF_BannerAds, StartActivity6_ON_OFF_BannerAds, StartActivity7_ON_OFF_BannerAds, StartActivity8_ON_OFF_BannerAds;
    /**
     * Only the numbered screens carry this third, native value. The Main, edit, gallery, player
     * and details groups declare only inter and banner values, so there is nothing native to read
     * for them.
     */
    public String StartActivity1_ON_OFF_NativeAds, StartActivity2_ON_OFF_NativeAds, StartActivity3_ON_OFF_NativeAds, StartActivity4_ON_OFF_NativeAds, StartActivity5_ON_OFF_NativeAds, StartActivity6_ON_OFF_NativeAds, StartActivity7_ON_OFF_NativeAds, StartActivity8_ON_OFF_NativeAds;
    /**
     * The labels are per screen, eight in all, but the button colour and the button text colour
     * are single shared values, so changing either one changes what every numbered screen reads.
     */
    public String Activity1_Start_btn_text, Activity2_Start_btn_text, Activity3_Start_btn_text, Activity4_Start_btn_text, Activity5_Start_btn_text, Activity6_Start_btn_text, Activity7_Start_btn_text, Activity8_Start_btn_text,
            Activity_Start_btn_Color, Activity_Start_btn_text_Color;

    /**
     * All four are single Strings, the count included, and the class never splits or parses them.
     * Any matching of lengths between URLs, names and GIFs, or any reading of the count as a
     * number, must be done and guarded by the caller. The caller must also cope with null when a
     * field was never set.
     */
    public String Qureka_Urls, Qureka_Names, Qureka_GIFs,Qureka_count;
    /**
     * Two colour values shared by every numbered screen's link button, stored as text and not
     * validated here.
     */
    public String Qureka_btn_bg_color, Qureka_btn_txt_color;
    /**
     * Two sets of eight per-screen switches, one for the button and one for the GIF. They are
     * independent fields, so nothing here stops a GIF switch from holding a value while the
     * matching button switch is null or different.
     */
    public String Activity1_Qureka_btn_ON_OFF, Activity2_Qureka_btn_ON_OFF, Activity3_Qureka_btn_ON_OFF, Activity4_Qureka_btn_ON_OFF, Activity5_Qureka_btn_ON_OFF, Activity6_Qureka_btn_ON_OFF, Activity7_Qureka_btn_ON_OFF, Activity8_Qureka_btn_ON_OFF,
            Activity1_Qureka_GIF_ON_OFF, Activity2_Qureka_GIF_ON_OFF, Activity3_Qureka_GIF_ON_OFF, Activity4_Qureka_GIF_ON_OFF, Activity5_Qureka_GIF_ON_OFF, Activity6_Qureka_GIF_ON_OFF, Activity7_Qureka_GIF_ON_OFF, Activity8_Qureka_GIF_ON_OFF;

    /**
     * This group has a screen-level switch and an inter value but no banner value, unlike the
     * groups around it.
     */
    public String PrivacyPolicyActivity_ON_OFF, PrivacyPolicyActivity_ON_OFF_InterAds;

    /**
     * Five screens each get exactly an inter and a banner value and nothing else.
     */
    public String PhotoEditActivity_ON_OFF_InterAds, PhotoEditActivity_ON_OFF_BannerAds,
            VideoEditActivity_ON_OFF_InterAds, VideoEditActivity_ON_OFF_BannerAds,
            GalleryPagerActivity_ON_OFF_InterAds, GalleryPagerActivity_ON_OFF_BannerAds,
            VideoPlayerActivity_ON_OFF_InterAds, VideoPlayerActivity_ON_OFF_BannerAds,
            DetailsMediaActivity_ON_OFF_InterAds, DetailsMediaActivity_ON_OFF_BannerAds;

    /**
     * Free text with no length or content checks; null until assigned.
     */
    public String App_Name_text, App_Detail_text;

    /**
     * Returns the field as stored, which is null if neither the setter nor a direct assignment has
     * run.
     */
    public String getDetailsMediaActivity_ON_OFF_InterAds()
    {
        return DetailsMediaActivity_ON_OFF_InterAds;
    }

    /**
     * Stores the argument as is, including null or an empty string; no value is rejected.
     */
    public void setDetailsMediaActivity_ON_OFF_InterAds(String detailsMediaActivity_ON_OFF_InterAds)
    {
        // The parameter name differs from the field only in the case of its first letter. Java
        // names are case-sensitive, so this line assigns the field. Giving the parameter the
        // field's exact name would make this line assign the parameter to itself and leave the
        // field unchanged.
        DetailsMediaActivity_ON_OFF_InterAds = detailsMediaActivity_ON_OFF_InterAds;
    }

    public String getDetailsMediaActivity_ON_OFF_BannerAds()
    {
        return DetailsMediaActivity_ON_OFF_BannerAds;
    }

    public void setDetailsMediaActivity_ON_OFF_BannerAds(String detailsMediaActivity_ON_OFF_BannerAds)
    {
        DetailsMediaActivity_ON_OFF_BannerAds = detailsMediaActivity_ON_OFF_BannerAds;
    }

    public String getVideoPlayerActivity_ON_OFF_InterAds()
    {
        return VideoPlayerActivity_ON_OFF_InterAds;
    }

    public void setVideoPlayerActivity_ON_OFF_InterAds(String videoPlayerActivity_ON_OFF_InterAds)
    {
        VideoPlayerActivity_ON_OFF_InterAds = videoPlayerActivity_ON_OFF_InterAds;
    }

    public String getVideoPlayerActivity_ON_OFF_BannerAds()
    {
        return VideoPlayerActivity_ON_OFF_BannerAds;
    }

    public void setVideoPlayerActivity_ON_OFF_BannerAds(String videoPlayerActivity_ON_OFF_BannerAds)
    {
        VideoPlayerActivity_ON_OFF_BannerAds = videoPlayerActivity_ON_OFF_BannerAds;
    }

    public String getGalleryPagerActivity_ON_OFF_InterAds()
    {
        return GalleryPagerActivity_ON_OFF_InterAds;
    }

    public void setGalleryPagerActivity_ON_OFF_InterAds(String galleryPagerActivity_ON_OFF_InterAds)
    {
        GalleryPagerActivity_ON_OFF_InterAds = galleryPagerActivity_ON_OFF_InterAds;
    }

    public String getGalleryPagerActivity_ON_OFF_BannerAds()
    {
        return GalleryPagerActivity_ON_OFF_BannerAds;
    }

    public void setGalleryPagerActivity_ON_OFF_BannerAds(String galleryPagerActivity_ON_OFF_BannerAds)
    {
        GalleryPagerActivity_ON_OFF_BannerAds = galleryPagerActivity_ON_OFF_BannerAds;
    }

    public String getVideoEditActivity_ON_OFF_InterAds()
    {
        return VideoEditActivity_ON_OFF_InterAds;
    }

    public void setVideoEditActivity_ON_OFF_InterAds(String videoEditActivity_ON_OFF_InterAds)
    {
        VideoEditActivity_ON_OFF_InterAds = videoEditActivity_ON_OFF_InterAds;
    }

    public String getVideoEditActivity_ON_OFF_BannerAds()
    {
        return VideoEditActivity_ON_OFF_BannerAds;
    }

    public void setVideoEditActivity_ON_OFF_BannerAds(String videoEditActivity_ON_OFF_BannerAds)
    {
        VideoEditActivity_ON_OFF_BannerAds = videoEditActivity_ON_OFF_BannerAds;
    }

    public String getPhotoEditActivity_ON_OFF_InterAds()
    {
        return PhotoEditActivity_ON_OFF_InterAds;
    }

    public void setPhotoEditActivity_ON_OFF_InterAds(String photoEditActivity_ON_OFF_InterAds)
    {
        PhotoEditActivity_ON_OFF_InterAds = photoEditActivity_ON_OFF_InterAds;
    }

    public String getPhotoEditActivity_ON_OFF_BannerAds()
    {
        return PhotoEditActivity_ON_OFF_BannerAds;
    }

    public void setPhotoEditActivity_ON_OFF_BannerAds(String photoEditActivity_ON_OFF_BannerAds)
    {
        PhotoEditActivity_ON_OFF_BannerAds = photoEditActivity_ON_OFF_BannerAds;
    }

    /**
     * Returns the screen-level switch text; any on or off meaning is decided by the caller's
     * comparison, not here.
     */
    public String getPrivacyPolicyActivity_ON_OFF()
    {
        return PrivacyPolicyActivity_ON_OFF;
    }

    public void setPrivacyPolicyActivity_ON_OFF(String privacyPolicyActivity_ON_OFF)
    {
        PrivacyPolicyActivity_ON_OFF = privacyPolicyActivity_ON_OFF;
    }

    public String getPrivacyPolicyActivity_ON_OFF_InterAds()
    {
        return PrivacyPolicyActivity_ON_OFF_InterAds;
    }

    public void setPrivacyPolicyActivity_ON_OFF_InterAds(String privacyPolicyActivity_ON_OFF_InterAds)
    {
        PrivacyPolicyActivity_ON_OFF_InterAds = privacyPolicyActivity_ON_OFF_InterAds;
    }

    /**
     * Returns the count still as text. A caller wanting a number must parse it, and a stored value
     * such as "abc", or null, would fail at that parse rather than here.
     */
    public String getQureka_count()
    {
        return Qureka_count;
    }

    /**
     * Accepts any text. The stored value is never checked against how many URLs, names or GIFs the
     * other fields hold, so the caller must keep them consistent.
     */
    public void setQureka_count(String qureka_count)
    {
        Qureka_count = qureka_count;
    }



    /**
     * Returns the same String reference that was stored; String is immutable, so callers cannot
     * change the held value through it.
     */
    public String getQureka_Urls()
    {
        return Qureka_Urls;
    }

    public void setQureka_Urls(String qureka_Urls)
    {
        Qureka_Urls = qureka_Urls;
    }

    public String getQureka_Names()
    {
        return Qureka_Names;
    }

    public void setQureka_Names(String qureka_Names)
    {
        Qureka_Names = qureka_Names;
    }

    public String getQureka_GIFs()
    {
        return Qureka_GIFs;
    }

    public void setQureka_GIFs(String qureka_GIFs)
    {
        Qureka_GIFs = qureka_GIFs;
    }

    /**
     * Colour text comes back exactly as it was set; conversion to a colour and handling of a
     * malformed value both happen in the caller.
     */
    public String getQureka_btn_bg_color()
    {
        return Qureka_btn_bg_color;
    }

    public void setQureka_btn_bg_color(String qureka_btn_bg_color)
    {
        Qureka_btn_bg_color = qureka_btn_bg_color;
    }

    public String getQureka_btn_txt_color()
    {
        return Qureka_btn_txt_color;
    }

    public void setQureka_btn_txt_color(String qureka_btn_txt_color)
    {
        Qureka_btn_txt_color = qureka_btn_txt_color;
    }

    /**
     * The eight button-switch pairs below repeat one pattern, one pair per screen number 1 to 8. A
     * screen number outside that range has no field and no accessor.
     */
    public String getActivity1_Qureka_btn_ON_OFF()
    {
        return Activity1_Qureka_btn_ON_OFF;
    }

    public void setActivity1_Qureka_btn_ON_OFF(String activity1_Qureka_btn_ON_OFF)
    {
        Activity1_Qureka_btn_ON_OFF = activity1_Qureka_btn_ON_OFF;
    }

    public String getActivity2_Qureka_btn_ON_OFF()
    {
        return Activity2_Qureka_btn_ON_OFF;
    }

    public void setActivity2_Qureka_btn_ON_OFF(String activity2_Qureka_btn_ON_OFF)
    {
        Activity2_Qureka_btn_ON_OFF = activity2_Qureka_btn_ON_OFF;
    }

    public String getActivity3_Qureka_btn_ON_OFF()
    {
        return Activity3_Qureka_btn_ON_OFF;
    }

    public void setActivity3_Qureka_btn_ON_OFF(String activity3_Qureka_btn_ON_OFF)
    {
        Activity3_Qureka_btn_ON_OFF = activity3_Qureka_btn_ON_OFF;
    }

    public String getActivity4_Qureka_btn_ON_OFF()
    {
        return Activity4_Qureka_btn_ON_OFF;
    }

    public void setActivity4_Qureka_btn_ON_OFF(String activity4_Qureka_btn_ON_OFF)
    {
        Activity4_Qureka_btn_ON_OFF = activity4_Qureka_btn_ON_OFF;
    }

    public String getActivity5_Qureka_btn_ON_OFF()
    {
        return Activity5_Qureka_btn_ON_OFF;
    }

    public void setActivity5_Qureka_btn_ON_OFF(String activity5_Qureka_btn_ON_OFF)
    {
        Activity5_Qureka_btn_ON_OFF = activity5_Qureka_btn_ON_OFF;
    }

    public String getActivity6_Qureka_btn_ON_OFF()
    {
        return Activity6_Qureka_btn_ON_OFF;
    }

    public void setActivity6_Qureka_btn_ON_OFF(String activity6_Qureka_btn_ON_OFF)
    {
        Activity6_Qureka_btn_ON_OFF = activity6_Qureka_btn_ON_OFF;
    }

    public String getActivity7_Qureka_btn_ON_OFF()
    {
        return Activity7_Qureka_btn_ON_OFF;
    }

    public void setActivity7_Qureka_btn_ON_OFF(String activity7_Qureka_btn_ON_OFF)
    {
        Activity7_Qureka_btn_ON_OFF = activity7_Qureka_btn_ON_OFF;
    }

    public String getActivity8_Qureka_btn_ON_OFF()
    {
        return Activity8_Qureka_btn_ON_OFF;
    }

    public void setActivity8_Qureka_btn_ON_OFF(String activity8_Qureka_btn_ON_OFF)
    {
        Activity8_Qureka_btn_ON_OFF = activity8_Qureka_btn_ON_OFF;
    }


    /**
     * Same one-pair-per-screen pattern for the GIF switches, kept apart from the button switches
     * so each can be set independently.
     */
    public String getActivity1_Qureka_GIF_ON_OFF()
    {
        return Activity1_Qureka_GIF_ON_OFF;
    }

    public void setActivity1_Qureka_GIF_ON_OFF(String activity1_Qureka_GIF_ON_OFF)
    {
        Activity1_Qureka_GIF_ON_OFF = activity1_Qureka_GIF_ON_OFF;
    }

    public String getActivity2_Qureka_GIF_ON_OFF()
    {
        return Activity2_Qureka_GIF_ON_OFF;
    }

    public void setActivity2_Qureka_GIF_ON_OFF(String activity2_Qureka_GIF_ON_OFF)
    {
        Activity2_Qureka_GIF_ON_OFF = activity2_Qureka_GIF_ON_OFF;
    }

    public String getActivity3_Qureka_GIF_ON_OFF()
    {
        return Activity3_Qureka_GIF_ON_OFF;
    }

    public void setActivity3_Qureka_GIF_ON_OFF(String activity3_Qureka_GIF_ON_OFF)
    {
        Activity3_Qureka_GIF_ON_OFF = activity3_Qureka_GIF_ON_OFF;
    }

    public String getActivity4_Qureka_GIF_ON_OFF()
    {
        return Activity4_Qureka_GIF_ON_OFF;
    }

    public void setActivity4_Qureka_GIF_ON_OFF(String activity4_Qureka_GIF_ON_OFF)
    {
        Activity4_Qureka_GIF_ON_OFF = activity4_Qureka_GIF_ON_OFF;
    }

    public String getActivity5_Qureka_GIF_ON_OFF()
    {
        return Activity5_Qureka_GIF_ON_OFF;
    }

    public void setActivity5_Qureka_GIF_ON_OFF(String activity5_Qureka_GIF_ON_OFF)
    {
        Activity5_Qureka_GIF_ON_OFF = activity5_Qureka_GIF_ON_OFF;
    }

    public String getActivity6_Qureka_GIF_ON_OFF()
    {
        return Activity6_Qureka_GIF_ON_OFF;
    }

    public void setActivity6_Qureka_GIF_ON_OFF(String activity6_Qureka_GIF_ON_OFF)
    {
        Activity6_Qureka_GIF_ON_OFF = activity6_Qureka_GIF_ON_OFF;
    }

    public String getActivity7_Qureka_GIF_ON_OFF()
    {
        return Activity7_Qureka_GIF_ON_OFF;
    }

    public void setActivity7_Qureka_GIF_ON_OFF(String activity7_Qureka_GIF_ON_OFF)
    {
        Activity7_Qureka_GIF_ON_OFF = activity7_Qureka_GIF_ON_OFF;
    }

    public String getActivity8_Qureka_GIF_ON_OFF()
    {
        return Activity8_Qureka_GIF_ON_OFF;
    }

    public void setActivity8_Qureka_GIF_ON_OFF(String activity8_Qureka_GIF_ON_OFF)
    {
        Activity8_Qureka_GIF_ON_OFF = activity8_Qureka_GIF_ON_OFF;
    }


    /**
     * The shared start-button text colour. A single set call changes the value every numbered
     * screen reads, because all eight use this one field.
     */
    public String getActivity_Start_btn_text_Color()
    {
        return Activity_Start_btn_text_Color;
    }

    public void setActivity_Start_btn_text_Color(String activity_Start_btn_text_Color)
    {
        Activity_Start_btn_text_Color = activity_Start_btn_text_Color;
    }

    public String getActivity_Start_btn_Color()
    {
        return Activity_Start_btn_Color;
    }

    public void setActivity_Start_btn_Color(String activity_Start_btn_Color)
    {
        Activity_Start_btn_Color = activity_Start_btn_Color;
    }

    /**
     * The eight label pairs below follow one pattern. Each screen's label is independent, so
     * setting screen 1's text leaves screens 2 to 8 unchanged and still null if never assigned.
     */
    public String getActivity1_Start_btn_text()
    {
        return Activity1_Start_btn_text;
    }

    public void setActivity1_Start_btn_text(String activity1_Start_btn_text)
    {
        Activity1_Start_btn_text = activity1_Start_btn_text;
    }


    public String getActivity2_Start_btn_text()
    {
        return Activity2_Start_btn_text;
    }

    public void setActivity2_Start_btn_text(String activity2_Start_btn_text)
    {
        Activity2_Start_btn_text = activity2_Start_btn_text;
    }


    public String getActivity3_Start_btn_text()
    {
        return Activity3_Start_btn_text;
    }


    public void setActivity3_Start_btn_text(String activity3_Start_btn_text)
    {
        Activity3_Start_btn_text = activity3_Start_btn_text;
    }


    public String getActivity4_Start_btn_text()
    {
        return Activity4_Start_btn_text;
    }

    public void setActivity4_Start_btn_text(String activity4_Start_btn_text)
    {
        Activity4_Start_btn_text = activity4_Start_btn_text;
    }


    public String getActivity5_Start_btn_text()
    {
        return Activity5_Start_btn_text;
    }

    public void setActivity5_Start_btn_text(String activity5_Start_btn_text)
    {
        Activity5_Start_btn_text = activity5_Start_btn_text;
    }


    public String getActivity6_Start_btn_text()
    {
        return Activity6_Start_btn_text;
    }

    public void setActivity6_Start_btn_text(String activity6_Start_btn_text)
    {
        Activity6_Start_btn_text = activity6_Start_btn_text;
    }


    public String getActivity7_Start_btn_text()
    {
        return Activity7_Start_btn_text;
    }

    public void setActivity7_Start_btn_text(String activity7_Start_btn_text)
    {
        Activity7_Start_btn_text = activity7_Start_btn_text;
    }


    public String getActivity8_Start_btn_text()
    {
        return Activity8_Start_btn_text;
    }

    public void setActivity8_Start_btn_text(String activity8_Start_btn_text)
    {
        Activity8_Start_btn_text = activity8_Start_btn_text;
    }


    /**
     * Native accessors for the numbered screens only; each pair reads and writes its own field.
     */
    public String getStartActivity1_ON_OFF_NativeAds()
    {
        return StartActivity1_ON_OFF_NativeAds;
    }

    public void setStartActivity1_ON_OFF_NativeAds(String startActivity1_ON_OFF_NativeAds)
    {
        StartActivity1_ON_OFF_NativeAds = startActivity1_ON_OFF_NativeAds;
    }

    public String getStartActivity2_ON_OFF_NativeAds()
    {
        return StartActivity2_ON_OFF_NativeAds;
    }

    public void setStartActivity2_ON_OFF_NativeAds(String startActivity2_ON_OFF_NativeAds)
    {
        StartActivity2_ON_OFF_NativeAds = startActivity2_ON_OFF_NativeAds;
    }

    public String getStartActivity3_ON_OFF_NativeAds()
    {
        return StartActivity3_ON_OFF_NativeAds;
    }

    public void setStartActivity3_ON_OFF_NativeAds(String startActivity3_ON_OFF_NativeAds)
    {
        StartActivity3_ON_OFF_NativeAds = startActivity3_ON_OFF_NativeAds;
    }

    public String getStartActivity4_ON_OFF_NativeAds()
    {
        return StartActivity4_ON_OFF_NativeAds;
    }

    public void setStartActivity4_ON_OFF_NativeAds(String startActivity4_ON_OFF_NativeAds)
    {
        StartActivity4_ON_OFF_NativeAds = startActivity4_ON_OFF_NativeAds;
    }

    public String getStartActivity5_ON_OFF_NativeAds()
    {
        return StartActivity5_ON_OFF_NativeAds;
    }

    public void setStartActivity5_ON_OFF_NativeAds(String startActivity5_ON_OFF_NativeAds)
    {
        StartActivity5_ON_OFF_NativeAds = startActivity5_ON_OFF_NativeAds;
    }

    public String getStartActivity6_ON_OFF_NativeAds()
    {
        return StartActivity6_ON_OFF_NativeAds;
    }

    public void setStartActivity6_ON_OFF_NativeAds(String startActivity6_ON_OFF_NativeAds)
    {
        StartActivity6_ON_OFF_NativeAds = startActivity6_ON_OFF_NativeAds;
    }

    public String getStartActivity7_ON_OFF_NativeAds()
    {
        return StartActivity7_ON_OFF_NativeAds;
    }

    public void setStartActivity7_ON_OFF_NativeAds(String startActivity7_ON_OFF_NativeAds)
    {
        StartActivity7_ON_OFF_NativeAds = startActivity7_ON_OFF_NativeAds;
    }

    public String getStartActivity8_ON_OFF_NativeAds()
    {
        return StartActivity8_ON_OFF_NativeAds;
    }

    public void setStartActivity8_ON_OFF_NativeAds(String startActivity8_ON_OFF_NativeAds)
    {
        StartActivity8_ON_OFF_NativeAds = startActivity8_ON_OFF_NativeAds;
    }

    /**
     * Banner accessors for numbered screens 1 to 8, one independent field per screen.
     */
    public String getStartActivity1_ON_OFF_BannerAds()
    {
        return StartActivity1_ON_OFF_BannerAds;
    }

    public void setStartActivity1_ON_OFF_BannerAds(String startActivity1_ON_OFF_BannerAds)
    {
        StartActivity1_ON_OFF_BannerAds = startActivity1_ON_OFF_BannerAds;
    }

    public String getStartActivity2_ON_OFF_BannerAds()
    {
        return StartActivity2_ON_OFF_BannerAds;
    }

    public void setStartActivity2_ON_OFF_BannerAds(String startActivity2_ON_OFF_BannerAds)
    {
        StartActivity2_ON_OFF_BannerAds = startActivity2_ON_OFF_BannerAds;
    }

    public String getStartActivity3_ON_OFF_BannerAds()
    {
        return StartActivity3_ON_OFF_BannerAds;
    }

    public void setStartActivity3_ON_OFF_BannerAds(String startActivity3_ON_OFF_BannerAds)
    {
        StartActivity3_ON_OFF_BannerAds = startActivity3_ON_OFF_BannerAds;
    }

    public String getStartActivity4_ON_OFF_BannerAds()
    {
        return StartActivity4_ON_OFF_BannerAds;
    }

    public void setStartActivity4_ON_OFF_BannerAds(String startActivity4_ON_OFF_BannerAds)
    {
        StartActivity4_ON_OFF_BannerAds = startActivity4_ON_OFF_BannerAds;
    }

    public String getStartActivity5_ON_OFF_BannerAds()
    {
        return StartActivity5_ON_OFF_BannerAds;
    }

    public void setStartActivity5_ON_OFF_BannerAds(String startActivity5_ON_OFF_BannerAds)
    {
        StartActivity5_ON_OFF_BannerAds = startActivity5_ON_OFF_BannerAds;
    }

    public String getStartActivity6_ON_OFF_BannerAds()
    {
        return StartActivity6_ON_OFF_BannerAds;
    }

    public void setStartActivity6_ON_OFF_BannerAds(String startActivity6_ON_OFF_BannerAds)
    {
        StartActivity6_ON_OFF_BannerAds = startActivity6_ON_OFF_BannerAds;
    }

    public String getStartActivity7_ON_OFF_BannerAds()
    {
        return StartActivity7_ON_OFF_BannerAds;
    }

    public void setStartActivity7_ON_OFF_BannerAds(String startActivity7_ON_OFF_BannerAds)
    {
        StartActivity7_ON_OFF_BannerAds = startActivity7_ON_OFF_BannerAds;
    }

    public String getStartActivity8_ON_OFF_BannerAds()
    {
        return StartActivity8_ON_OFF_BannerAds;
    }

    public void setStartActivity8_ON_OFF_BannerAds(String startActivity8_ON_OFF_BannerAds)
    {
        StartActivity8_ON_OFF_BannerAds = startActivity8_ON_OFF_BannerAds;
    }

    /**
     * Inter accessors for numbered screens 1 to 8; as with the other groups, a caller picks the
     * screen by method name, not by an index argument.
     */
    public String getStartActivity1_ON_OFF_InterAds()
    {
        return StartActivity1_ON_OFF_InterAds;
    }

    public void setStartActivity1_ON_OFF_InterAds(String startActivity1_ON_OFF_InterAds)
    {
        StartActivity1_ON_OFF_InterAds = startActivity1_ON_OFF_InterAds;
    }

    public String getStartActivity2_ON_OFF_InterAds()
    {
        return StartActivity2_ON_OFF_InterAds;
    }

    public void setStartActivity2_ON_OFF_InterAds(String startActivity2_ON_OFF_InterAds)
    {
        StartActivity2_ON_OFF_InterAds = startActivity2_ON_OFF_InterAds;
    }

    public String getStartActivity3_ON_OFF_InterAds()
    {
        return StartActivity3_ON_OFF_InterAds;
    }

    public void setStartActivity3_ON_OFF_InterAds(String startActivity3_ON_OFF_InterAds)
    {
        StartActivity3_ON_OFF_InterAds = startActivity3_ON_OFF_InterAds;
    }

    public String getStartActivity4_ON_OFF_InterAds()
    {
        return StartActivity4_ON_OFF_InterAds;
    }

    public void setStartActivity4_ON_OFF_InterAds(String startActivity4_ON_OFF_InterAds)
    {
        StartActivity4_ON_OFF_InterAds = startActivity4_ON_OFF_InterAds;
    }

    public String getStartActivity5_ON_OFF_InterAds()
    {
        return StartActivity5_ON_OFF_InterAds;
    }

    public void setStartActivity5_ON_OFF_InterAds(String startActivity5_ON_OFF_InterAds)
    {
        StartActivity5_ON_OFF_InterAds = startActivity5_ON_OFF_InterAds;
    }

    public String getStartActivity6_ON_OFF_InterAds()
    {
        return StartActivity6_ON_OFF_InterAds;
    }

    public void setStartActivity6_ON_OFF_InterAds(String startActivity6_ON_OFF_InterAds)
    {
        StartActivity6_ON_OFF_InterAds = startActivity6_ON_OFF_InterAds;
    }

    public String getStartActivity7_ON_OFF_InterAds()
    {
        return StartActivity7_ON_OFF_InterAds;
    }

    public void setStartActivity7_ON_OFF_InterAds(String startActivity7_ON_OFF_InterAds)
    {
        StartActivity7_ON_OFF_InterAds = startActivity7_ON_OFF_InterAds;
    }

    public String getStartActivity8_ON_OFF_InterAds()
    {
        return StartActivity8_ON_OFF_InterAds;
    }

    public void setStartActivity8_ON_OFF_InterAds(String startActivity8_ON_OFF_InterAds)
    {
        StartActivity8_ON_OFF_InterAds = startActivity8_ON_OFF_InterAds;
    }


    /**
     * App name and detail text are stored as given, with no trimming or length limit applied.
     */
    public String getApp_Name_text()
    {
        return App_Name_text;
    }

    public void setApp_Name_text(String app_Name_text)
    {
        App_Name_text = app_Name_text;
    }

    public String getApp_Detail_text()
    {
        return App_Detail_text;
    }

    public void setApp_Detail_text(String app_Detail_text)
    {
        App_Detail_text = app_Detail_text;
    }

    /**
     * Accessors for the two fields declared first in the class; their position at the end makes no
     * difference, since Java resolves members by name, not by order.
     */
    public String getMainActivity_ON_OFF_InterAds()
    {
        return MainActivity_ON_OFF_InterAds;
    }

    public void setMainActivity_ON_OFF_InterAds(String mainActivity_ON_OFF_InterAds)
    {
        MainActivity_ON_OFF_InterAds = mainActivity_ON_OFF_InterAds;
    }


    public String getMainActivity_ON_OFF_BannerAds()
    {
        return MainActivity_ON_OFF_BannerAds;
    }

    /**
     * Like every other setter here it returns void, so calls cannot be chained and each value
     * needs its own statement.
     */
    public void setMainActivity_ON_OFF_BannerAds(String mainActivity_ON_OFF_BannerAds)
    {
        MainActivity_ON_OFF_BannerAds = mainActivity_ON_OFF_BannerAds;
    }

}
