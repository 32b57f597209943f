/*
 * Callback that turns a value into a route string and navigates to it with the held navigator; the
 * index given at construction picks the route. Indices 0 and 1 take an Integer and put it into the
 * custom tabs or custom folders content route. Any other index takes a BrowserItem and uses its
 * URL.
 */
package hyperion;

public final class RouteInvoker implements ValueFunction {
    public final int index;
    public final Navigator navigator;

    public RouteInvoker(Navigator navigator, int i) {
        this.index = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // For example, 3 becomes custom_tabs_content/3.
                String navArgs = StringExtensions.replace("custom_tabs_content/{index}", "{index}", String.valueOf(((Integer) obj).intValue()));
                Navigator navigator = this.navigator;
                Navigator.navigate(navigator, navArgs);
                return UnitValue.INSTANCE;
            case 1:
                int intValue = ((Integer) obj).intValue();
                String navArgs2 = StringExtensions.replace("custom_folders_content/{index}", "{index}", String.valueOf(intValue));
                Navigator navigator2 = this.navigator;
                Navigator.navigate(navigator2, navArgs2);
                return UnitValue.INSTANCE;
            default:
                BrowserItem browserItem = (BrowserItem) obj;
                String str = browserItem.url;
                String str2 = browserItem.highlight;
                // A non-blank highlight is added as a query, so URL /page with highlight foo
                // becomes /page?highlight=foo; a null or blank one leaves the URL unchanged.
                if (str2 != null && !StringUtils.isBlank(str2)) {
                    str = str + "?highlight=" + str2;
                }
                Navigator.navigate(this.navigator, str);
                return UnitValue.INSTANCE;
        }
    }
}
