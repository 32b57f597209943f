/*
 * A response body that reports a stored media type and content length but has no readable stream,
 * because source always throws. Callers can use only the metadata, never the bytes.
 */
package hyperion;

public final class ConvertedResponseBody extends ResponseBodyBase {
  public final ContentMediaType body;
  public final long contentLength;

  public ConvertedResponseBody(ContentMediaType contentType, long contentLength) {
    this.body = contentType;
    this.contentLength = contentLength;
  }

  @Override // hyperion.ResponseBodyBase
  public final ContentMediaType contentType() {
    return this.body;
  }

  @Override // hyperion.ResponseBodyBase
  public final long getContentLength() {
    return this.contentLength;
  }

  @Override // hyperion.ResponseBodyBase
  public final okio.BufferedSource source() {
    throw new IllegalStateException("Cannot read raw response body of a converted body.");
  }
}
