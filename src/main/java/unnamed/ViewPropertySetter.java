/*
 * Applies one prop value to a native view, or runs one view operation, chosen by an index fixed at
 * construction. invoke takes the target and the value and returns Kotlin Unit, except index 19,
 * which returns a child view. Indices 0 to 16 cover video view props, and each index from 9 to 16
 * shares its branch with the index nine lower, so each Alt singleton acts exactly like its
 * counterpart. Higher indices handle a bottom sheet, generic view props and camera props. Only
 * indices 0 to 16 have shared instances; any other index needs one of the constructors.
 */
package unnamed;

import ai.belnovo.platform.MeetBottomSheetView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.records.BarcodeSettings;
import expo.modules.camera.records.CameraRatio;
import expo.modules.camera.records.FocusMode;
import expo.modules.crypto.aes.enums.KeySize;
import expo.modules.crypto.aes.objects.EncryptionKey;
import expo.modules.video.VideoView;
import expo.modules.video.enums.ContentFit;
import expo.modules.video.player.VideoPlayer;
import expo.modules.video.records.ButtonOptions;
import expo.modules.video.records.FullscreenOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewPropertySetter implements Function2 {
    /**
     * Shared setters for indices 0 to 16 in declaration order; each Alt field runs the same branch
     * as the field nine indices below it.
     */
    public static final ViewPropertySetter useNativeControlsSetter;
    public static final ViewPropertySetter contentFitSetter;
    public static final ViewPropertySetter autoEnterPiPSetter;
    public static final ViewPropertySetter fullscreenOptionsSetter;
    public static final ViewPropertySetter linearPlaybackSetter;
    public static final ViewPropertySetter buttonOptionsSetter;
    public static final ViewPropertySetter exoShutterSetter;
    public static final ViewPropertySetter controllerAutoShowSetter;
    public static final ViewPropertySetter videoPlayerSetter;
    public static final ViewPropertySetter useNativeControlsSetterAlt;
    public static final ViewPropertySetter contentFitSetterAlt;
    public static final ViewPropertySetter autoEnterPiPSetterAlt;
    public static final ViewPropertySetter fullscreenOptionsSetterAlt;
    public static final ViewPropertySetter linearPlaybackSetterAlt;
    public static final ViewPropertySetter buttonOptionsSetterAlt;
    public static final ViewPropertySetter exoShutterSetterAlt;
    public static final ViewPropertySetter controllerAutoShowSetterAlt;
    public final int index;

    public ViewPropertySetter(int i) {
        this.index = i;
    }

    /**
     * The second argument is ignored; only the index is kept.
     */
    public ViewPropertySetter(int i, Object obj) {
        this.index = i;
    }

    /**
     * Casts both arguments to the types the selected branch expects, so a mismatched target or
     * value throws ClassCastException. The getClass() calls act as null checks and throw
     * NullPointerException for a null argument.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object view, Object value) {
        Unit unit;
        switch (this.index) {
            // Unboxes the value directly, so a null Boolean throws NullPointerException here,
            // unlike the autoEnterPiP and linear playback branches, which treat null as false.
            case 0:
            case 9:
                ((VideoView) view).setUseNativeControls(((Boolean) value).booleanValue());
                unit = Unit.INSTANCE;
                break;
            case 1:
            case 10:
                VideoView touchableInSurface = (VideoView) view;
                ContentFit contentFit = (ContentFit) value;
                touchableInSurface.getClass();
                // A null content fit is rejected before it reaches the view.
                contentFit.getClass();
                touchableInSurface.setContentFit(contentFit);
                unit = Unit.INSTANCE;
                break;
            // A null Boolean is treated as false.
            case 2:
            case 11:
                ((VideoView) view).setAutoEnterPiP(((Boolean) value) != null ? ((Boolean) value).booleanValue() : false);
                unit = Unit.INSTANCE;
                break;
            case 3:
            case 12:
                VideoView videoView = (VideoView) view;
                FullscreenOptions fullscreenOptions = (FullscreenOptions) value;
                videoView.getClass();
                // Null keeps the current fullscreen options instead of clearing them.
                if (fullscreenOptions != null) {
                    videoView.setFullscreenOptions(fullscreenOptions);
                }
                unit = Unit.INSTANCE;
                break;
            // Null means false, as in the autoEnterPiP branch.
            case 4:
            case 13:
                ((VideoView) view).setRequiresLinearPlayback(((Boolean) value) != null ? ((Boolean) value).booleanValue() : false);
                unit = Unit.INSTANCE;
                break;
            case 5:
            case 14:
                VideoView view2 = (VideoView) view;
                ButtonOptions buttonOptions = (ButtonOptions) value;
                view2.getClass();
                // Null is replaced with a new ButtonOptions built from fixed constructor
                // arguments, so the view always receives a non-null value.
                view2.setButtonOptions(buttonOptions == null
                        ? new ButtonOptions(false, false, false, false, null, false, false, false, 255, null)
                        : buttonOptions);
                unit = Unit.INSTANCE;
                break;
            case 6:
            case 15:
                VideoView view3 = (VideoView) view;
                Boolean bool = (Boolean) value;
                view3.getClass();
                // The Boolean is forwarded as is, so null reaches setUseExoShutter unchanged.
                view3.setUseExoShutter(bool);
                unit = Unit.INSTANCE;
                break;
            // Unlike the other Boolean branches, null defaults to true here.
            case 7:
            case 16:
                ((VideoView) view).setControllerAutoShow(((Boolean) value) != null ? ((Boolean) value).booleanValue() : true);
                unit = Unit.INSTANCE;
                break;
            case 8:
                VideoView view4 = (VideoView) view;
                VideoPlayer it = (VideoPlayer) value;
                view4.getClass();
                // The player is passed straight to the view, with no null check on it.
                view4.setVideoPlayer(it);
                unit = Unit.INSTANCE;
                break;
            case 17:
                Object[] arguments = (Object[]) view;
                RawValueHolder holder = (RawValueHolder) value;
                arguments.getClass();
                holder.getClass();
                ((EncryptionKey) (Object) holder).Y.getEncoded().getClass();
                unit = Unit.INSTANCE;
                break;
            case 18:
                Object[] arguments2 = (Object[]) view;
                RawValueHolder holder2 = (RawValueHolder) value;
                arguments2.getClass();
                holder2.getClass();
                new EncryptionKey((KeySize) (Object) holder2);
                unit = Unit.INSTANCE;
                break;
            case 19:
                // Returns the child at the given position of the sheet held by the bottom sheet
                // view instead of Unit; the Number value is truncated to int, so 2.7 selects child
                // 2.
                MeetBottomSheetView meetBottomSheetView = (MeetBottomSheetView) ((ViewGroup) view);
                int position = ((Number) value).intValue();
                meetBottomSheetView.getClass();
                return meetBottomSheetView.getMaterial$belnovo_app_platform_release().getSheet().getChildAt(position);
            case 20:
                MeetBottomSheetView meetBottomSheetView2 = (MeetBottomSheetView) ((ViewGroup) view);
                View view5 = (View) value;
                meetBottomSheetView2.getClass();
                // Removes the given child from that sheet; index 21 removes by position instead.
                meetBottomSheetView2.getMaterial$belnovo_app_platform_release().getSheet().removeView(view5);
                unit = Unit.INSTANCE;
                break;
            case 21:
                MeetBottomSheetView meetBottomSheetView3 = (MeetBottomSheetView) ((ViewGroup) view);
                int position2 = ((Number) value).intValue();
                meetBottomSheetView3.getClass();
                meetBottomSheetView3.getMaterial$belnovo_app_platform_release().getSheet().removeViewAt(position2);
                unit = Unit.INSTANCE;
                break;
            case 22:
                Object[] arguments3 = (Object[]) view;
                RawValueHolder holder3 = (RawValueHolder) value;
                arguments3.getClass();
                holder3.getClass();
                CalendarShareUtils.deleteSharedFiles((List) holder3);
                unit = Unit.INSTANCE;
                break;
            case 23:
                PlatformInterface.setInt((View) view, (Integer) value);
                unit = Unit.INSTANCE;
                break;
            case 24:
                FontSpec parse;
                View view7 = (View) view;
                String str = (String) value;
                view7.getClass();
                // A null string clears the font spec by passing null; any other string is parsed
                // first.
                if (str != null) {
                    FontSpec.Companion.getClass();
                    parse = FontSpecParser.parse(str);
                } else {
                    parse = null;
                }
                PlatformInterface.setFontSpec(view7, parse);
                unit = Unit.INSTANCE;
                break;
            case 25:
                View view6 = (View) view;
                ReadableArray readableArray = (ReadableArray) value;
                view6.getClass();
                // A null array yields the shared empty list. Otherwise each map becomes a
                // SheetItem built with the view's context, and entries for which the factory
                // returns null are dropped: three maps where the second fails produce a two-item
                // list.
                List list = EmptyList2.INSTANCE;
                if (readableArray != null) {
                    ArrayList arrayList = new ArrayList();
                    list = arrayList;
                    int size = readableArray.size();
                    int i = 0;
                    while (i < size) {
                        ReadableMap map = readableArray.getMap(i);
                        Context context = view6.getContext();
                        context.getClass();
                        SheetItem create = SheetItemFactory.create(context, map);
                        if (create != null) {
                            arrayList.add(create);
                        }
                        i++;
                    }
                }
                PlatformInterface.setItems(view6, list);
                unit = Unit.INSTANCE;
                break;
            case 26:
                ExpoCameraView expoCameraView = (ExpoCameraView) view;
                BarcodeSettings barcodeSettings = (BarcodeSettings) value;
                expoCameraView.getClass();
                // Null leaves the barcode scanner settings as they are.
                if (barcodeSettings != null) {
                    expoCameraView.setBarcodeScannerSettings(barcodeSettings);
                }
                unit = Unit.INSTANCE;
                break;
            case 27:
                ExpoCameraView expoCameraView2 = (ExpoCameraView) view;
                String str2 = (String) value;
                expoCameraView2.getClass();
                if (str2 != null) {
                    // The size is set only when it differs from the current one, and null clears
                    // it to the empty string only if a size is set, so repeating the same value
                    // never calls the setter again.
                    if (!Equality.areEqual(expoCameraView2.getPictureSize(), str2)) {
                        expoCameraView2.setPictureSize(str2);
                    }
                } else if (expoCameraView2.getPictureSize().length() > 0) {
                    expoCameraView2.setPictureSize("");
                }
                unit = Unit.INSTANCE;
                break;
            case 28:
                ExpoCameraView expoCameraView3 = (ExpoCameraView) view;
                FocusMode focusMode = (FocusMode) value;
                expoCameraView3.getClass();
                if (focusMode != null) {
                    // Follows the same pattern as the picture size branch, but null resets
                    // autofocus to FocusMode.OFF instead of leaving it unchanged.
                    if (expoCameraView3.getAutoFocus() != focusMode) {
                        expoCameraView3.setAutoFocus(focusMode);
                    }
                } else if (expoCameraView3.getAutoFocus() != FocusMode.OFF) {
                    expoCameraView3.setAutoFocus(FocusMode.OFF);
                }
                unit = Unit.INSTANCE;
                break;
            default:
                // Index 29, higher indices and negative ones land here and treat the target as a
                // camera view; null clears the ratio, and a non-null ratio is set only when it
                // differs.
                ExpoCameraView expoCameraView4 = (ExpoCameraView) view;
                CameraRatio cameraRatio = (CameraRatio) value;
                expoCameraView4.getClass();
                if (cameraRatio != null) {
                    if (expoCameraView4.getRatio() != cameraRatio) {
                        expoCameraView4.setRatio(cameraRatio);
                    }
                } else if (expoCameraView4.getRatio() != null) {
                    expoCameraView4.setRatio(null);
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    static {
        // Creates the shared setters in index order; changing a number here changes which branch
        // the field runs.
        ViewPropertySetter viewPropertySetter = new ViewPropertySetter(0);
        useNativeControlsSetter = viewPropertySetter;
        contentFitSetter = new ViewPropertySetter(1);
        autoEnterPiPSetter = new ViewPropertySetter(2);
        fullscreenOptionsSetter = new ViewPropertySetter(3);
        linearPlaybackSetter = new ViewPropertySetter(4);
        buttonOptionsSetter = new ViewPropertySetter(5);
        exoShutterSetter = new ViewPropertySetter(6);
        controllerAutoShowSetter = new ViewPropertySetter(7);
        videoPlayerSetter = new ViewPropertySetter(8);
        useNativeControlsSetterAlt = new ViewPropertySetter(9);
        contentFitSetterAlt = new ViewPropertySetter(10);
        autoEnterPiPSetterAlt = new ViewPropertySetter(11);
        fullscreenOptionsSetterAlt = new ViewPropertySetter(12);
        linearPlaybackSetterAlt = new ViewPropertySetter(13);
        buttonOptionsSetterAlt = new ViewPropertySetter(14);
        exoShutterSetterAlt = new ViewPropertySetter(15);
        controllerAutoShowSetterAlt = new ViewPropertySetter(16);
    }
}
