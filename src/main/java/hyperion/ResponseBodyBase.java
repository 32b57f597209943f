package hyperion;

import java.io.Closeable;

import okio.BufferedSource;

/**
 * The body of a web service response (as OkHttp's ResponseBody): its media type, its length
 * (-1 when unknown) and the source its bytes are read from. Closing it closes the source.
 */
public abstract class ResponseBodyBase implements Closeable {
  public abstract ContentMediaType contentType();

  public abstract long getContentLength();

  public abstract BufferedSource source();

  @Override
  public void close() {
    try {
      source().close();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception ignored) {
    }
  }
}
