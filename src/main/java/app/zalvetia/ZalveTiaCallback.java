/*
 * Adapts a Kotlin one-argument callback to ZalveTiaActivity: invoke casts the value to Long,
 * passes it to onDatePicked and returns null.
 */
package app.zalvetia;

import com.belvotix.beautifuldz.ui.home.zalvetia.ZalveTiaActivity;

import kotlin.jvm.functions.Function1;

public final class ZalveTiaCallback implements Function1 {
    public final ZalveTiaActivity activity;

    public ZalveTiaCallback(ZalveTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        activity.onDatePicked((Long) value);
        return null;
    }
}
