package hyperion;

/** Maps one float to another (an easing or value curve). */
public interface FloatMapper {
    float map(float value);
}
