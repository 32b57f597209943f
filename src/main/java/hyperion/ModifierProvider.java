package hyperion;

public interface ModifierProvider extends ModifierSource {
    /**
     * The only member this interface adds to ModifierSource: the back-press dispatcher
     * (androidx.activity's OnBackPressedDispatcherOwner).
     */
    androidx.activity.OnBackPressedDispatcher createModifier();
}
