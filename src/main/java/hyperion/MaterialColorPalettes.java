/*
 * Resolves the platform's five dynamic system color palettes (three accent, two neutral) into
 * color values, once, when an instance is built. Each of five static maps keys a tone number from
 * 0 to 1000 to an android.R.color resource id. The constructor passes each map through
 * buildColorMap, which asks the App for the current color of every id and wraps it in a ColorValue
 * under the same tone key. The getters then return those resolved maps, so a later change in the
 * system palette is only seen by a new instance.
 */
package hyperion;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import projekt.launcher.App;

public final class MaterialColorPalettes extends ColorPaletteBase {
	public final App app;
	/**
	 * Tone-to-ColorValue maps filled by the constructor; being final, they keep the colors as read
	 * at construction time.
	 */
	public final Map accent1Colors, accent2Colors, accent3Colors, neutral1Colors, neutral2Colors;
	
	/**
	 * Tone number to resource id for the first accent palette; all five palettes use the same
	 * thirteen tones (0, 10, 50, then every 100 up to 1000), and these system_ color resources
	 * only exist from API 31 on.
	 */
	public static final Map accent1Palette = MapUtil.ofEntries(
			new Pair(0, android.R.color.system_accent1_0),
			new Pair(10, android.R.color.system_accent1_10),
			new Pair(50, android.R.color.system_accent1_50),
			new Pair(100, android.R.color.system_accent1_100),
			new Pair(200, android.R.color.system_accent1_200),
			new Pair(300, android.R.color.system_accent1_300),
			new Pair(400, android.R.color.system_accent1_400),
			new Pair(500, android.R.color.system_accent1_500),
			new Pair(600, android.R.color.system_accent1_600),
			new Pair(700, android.R.color.system_accent1_700),
			new Pair(800, android.R.color.system_accent1_800),
			new Pair(900, android.R.color.system_accent1_900),
			new Pair(1000, android.R.color.system_accent1_1000)
	);
	
	public static final Map accent2Palette = MapUtil.ofEntries(
			new Pair(0, android.R.color.system_accent2_0),
			new Pair(10, android.R.color.system_accent2_10),
			new Pair(50, android.R.color.system_accent2_50),
			new Pair(100, android.R.color.system_accent2_100),
			new Pair(200, android.R.color.system_accent2_200),
			new Pair(300, android.R.color.system_accent2_300),
			new Pair(400, android.R.color.system_accent2_400),
			new Pair(500, android.R.color.system_accent2_500),
			new Pair(600, android.R.color.system_accent2_600),
			new Pair(700, android.R.color.system_accent2_700),
			new Pair(800, android.R.color.system_accent2_800),
			new Pair(900, android.R.color.system_accent2_900),
			new Pair(1000, android.R.color.system_accent2_1000)
	);
	
	public static final Map accent3Palette = MapUtil.ofEntries(
			new Pair(0, android.R.color.system_accent3_0),
			new Pair(10, android.R.color.system_accent3_10),
			new Pair(50, android.R.color.system_accent3_50),
			new Pair(100, android.R.color.system_accent3_100),
			new Pair(200, android.R.color.system_accent3_200),
			new Pair(300, android.R.color.system_accent3_300),
			new Pair(400, android.R.color.system_accent3_400),
			new Pair(500, android.R.color.system_accent3_500),
			new Pair(600, android.R.color.system_accent3_600),
			new Pair(700, android.R.color.system_accent3_700),
			new Pair(800, android.R.color.system_accent3_800),
			new Pair(900, android.R.color.system_accent3_900),
			new Pair(1000, android.R.color.system_accent3_1000)
	);
	
	public static final Map neutral1Palette = MapUtil.ofEntries(
			new Pair(0, android.R.color.system_neutral1_0),
			new Pair(10, android.R.color.system_neutral1_10),
			new Pair(50, android.R.color.system_neutral1_50),
			new Pair(100, android.R.color.system_neutral1_100),
			new Pair(200, android.R.color.system_neutral1_200),
			new Pair(300, android.R.color.system_neutral1_300),
			new Pair(400, android.R.color.system_neutral1_400),
			new Pair(500, android.R.color.system_neutral1_500),
			new Pair(600, android.R.color.system_neutral1_600),
			new Pair(700, android.R.color.system_neutral1_700),
			new Pair(800, android.R.color.system_neutral1_800),
			new Pair(900, android.R.color.system_neutral1_900),
			new Pair(1000, android.R.color.system_neutral1_1000)
	);
	
	public static final Map neutral2Palette = MapUtil.ofEntries(
			new Pair(0, android.R.color.system_neutral2_0),
			new Pair(10, android.R.color.system_neutral2_10),
			new Pair(50, android.R.color.system_neutral2_50),
			new Pair(100, android.R.color.system_neutral2_100),
			new Pair(200, android.R.color.system_neutral2_200),
			new Pair(300, android.R.color.system_neutral2_300),
			new Pair(400, android.R.color.system_neutral2_400),
			new Pair(500, android.R.color.system_neutral2_500),
			new Pair(600, android.R.color.system_neutral2_600),
			new Pair(700, android.R.color.system_neutral2_700),
			new Pair(800, android.R.color.system_neutral2_800),
			new Pair(900, android.R.color.system_neutral2_900),
			new Pair(1000, android.R.color.system_neutral2_1000)
	);
	
	public MaterialColorPalettes(App app) {
		super();
		this.app = app;
		// app must be assigned before these calls, because buildColorMap reads this.app to resolve
		// each id.
		this.accent1Colors = buildColorMap(accent1Palette);
		this.accent2Colors = buildColorMap(accent2Palette);
		this.accent3Colors = buildColorMap(accent3Palette);
		this.neutral1Colors = buildColorMap(neutral1Palette);
		this.neutral2Colors = buildColorMap(neutral2Palette);
	}
	
	// Resolves each tone's color resource id to its current color value.
	public final Map buildColorMap(Map map) {
		// Sized to the input map, which is 13 entries for the palettes here; each value must be a
		// Number, or the cast below throws ClassCastException.
		ArrayList list = new ArrayList(map.size());
		for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
			// Example: the entry (500, system_accent1_500) becomes (500, ColorValue holding the
			// color int that app.getColor returns for that id), with the key reused as is.
			ColorValue colorValueResource = new ColorValue(
						app.getColor(((Number) entry.getValue()).intValue()));
			list.add(new Pair(entry.getKey(), colorValueResource));
		}
		// Keys come from one map's entry set, so no two pairs share a key.
		return MapUtil.fromList(list);
	}
	
	/**
	 * Each getter returns the same map instance on every call rather than resolving the colors
	 * again.
	 */
	@Override
	public final Map getAccent1Colors() {
		return this.accent1Colors;
	}
	
	@Override
	public final Map getAccent2Colors() {
		return this.accent2Colors;
	}
	
	@Override
	public final Map getAccent3Colors() {
		return this.accent3Colors;
	}
	
	@Override
	public final Map getNeutral1Colors() {
		return this.neutral1Colors;
	}
	
	@Override
	public final Map getNeutral2Colors() {
		return this.neutral2Colors;
	}
}
