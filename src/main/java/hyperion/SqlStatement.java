/*
 * Prepared statement driven by step: values are bound by index, rows are read column by column,
 * and the statement can be reset or closed.
 */
package hyperion;

public interface SqlStatement extends AutoCloseable {

  public boolean step();

  public int getColumnCount();

  public String getColumnName(int index);

  public long getLong(int index);

  public void bindLong(int index, long value);

  public void bindString(int index, String value);

  public boolean isNull(int index);

  public void reset();

  public String getString(int index);

  public void clearBindings();

  public boolean isDone();
}
