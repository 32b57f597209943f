package hyperion;

/** A keyframe of an animated value; getPath tells whether it holds one unchanging value (Lottie's isStatic). */
public interface PathSource {
    boolean getPath();
}
