package hyperion;

/** A registration that stays in force while active. */
public class Session {
    public boolean active = true;
}
