package hyperion;

/** Holds the view that an input connection is opened for. */
public class InputHolder {
    public android.view.View view;
}
