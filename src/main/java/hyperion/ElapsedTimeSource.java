package hyperion;

/***
 Source of an elapsed time reading.
 ***/
public interface ElapsedTimeSource {

    /***
     Return the current elapsed time reading.
     @return The elapsed time.
     ***/
    public long elapsedNanos();
}
