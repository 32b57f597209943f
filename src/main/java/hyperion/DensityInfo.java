package hyperion;

/** Screen density: pixels per dp. */
public interface DensityInfo {
    float density();
}
