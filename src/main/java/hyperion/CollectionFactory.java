/*
 * Builds an empty map, set, list or deque chosen by an integer kind that is fixed at construction.
 * It also bundles static helpers that read or write Android Configuration fields, cast plain
 * objects to autofill, back-dispatch and content-capture types, hand out the RGBA_F16 bitmap
 * config and raise an AdapterException. The helpers share no state with the factory or with each
 * other, and every create call returns a new instance.
 */
package hyperion;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.contentcapture.ContentCaptureSession;
import android.window.OnBackInvokedDispatcher;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

public final class CollectionFactory implements ObjectFactory {

    /**
     * Selects what create builds: 0x13 through 0x1A each pick one specific collection, and every
     * other value, negative ones included, falls to the ArrayDeque default.
     */
    public final int kind;

    public CollectionFactory(int kind) {
        this.kind = kind;
    }
    @Override
    public Object create() {
        switch(kind) {
            case 0x13: return new com.google.gson.internal.LinkedTreeMap<>(true);
            case 0x14: return new LinkedHashMap<>();
            case 0x15: return new TreeMap<>();
            case 0x16: return new ConcurrentHashMap<>();
            case 0x17: return new ConcurrentSkipListMap<>();
            case 0x18: return new ArrayList<>();
            case 0x19: return new LinkedHashSet<>();
            case 0x1A: return new TreeSet<>();
            default: return new ArrayDeque<>();
        }
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }
    public static AutofillManager asAutofillManager(Object object) {
        return (AutofillManager)object;
    }
    public static Class autofillManagerClass() {
        return AutofillManager.class;
    }

    public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object object) {
        return (OnBackInvokedDispatcher) object;
    }

    public static AutofillId asAutofillId(Object object) {
        return (AutofillId) object;
    }

    public static ContentCaptureSession asContentCaptureSession(Object object) {
        return (ContentCaptureSession)object;
    }

    public static Bitmap.Config rgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    /**
     * Always throws; the message is the given text followed by exception.toString(), so a null
     * exception ends in a NullPointerException instead.
     */
    public static void throwWithMessage(Object exception, String message) {
        throw new AdapterException(message+exception.toString());
    }
}
