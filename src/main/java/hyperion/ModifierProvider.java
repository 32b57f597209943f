package hyperion;

public interface ModifierProvider extends ModifierSource {
    /**
     * The only member this interface adds to ModifierSource.
     */
    Modifier2 createModifier();
}
