package hyperion;

/** The state a navigator works on: the controller that owns it. */
public final class NavState {
    public final Controller controller;

    public NavState(NavOwner owner) {
        this.controller = new Controller(owner);
    }

    /** The navigation controller and its owner. */
    public static final class Controller {
        public final NavOwner owner;

        public Controller(NavOwner owner) {
            this.owner = owner;
        }
    }
}
