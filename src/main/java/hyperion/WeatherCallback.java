package hyperion;

import android.graphics.drawable.Drawable;

/** Gets the weather: the formatted temperature and the icon of the condition. */
public interface WeatherCallback {
    void onSuccess(String temperature, Drawable icon);
}
