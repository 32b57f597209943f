/*
 * Adapts an Android SQLiteStatement to UpdateStatement, keeping the statement in the base wrapper
 * and in its own field.
 */
package hyperion;

import android.database.sqlite.SQLiteStatement;

public final class SqliteUpdateStatement
    extends SqliteProgramWrapper
    implements UpdateStatement {

  public final SQLiteStatement statement;

  public SqliteUpdateStatement(SQLiteStatement statement) {
    super(statement);
    this.statement = statement;
  }

  /**
   * Returns the number of rows the UPDATE or DELETE statement changed.
   */
  public final int executeUpdate() {
    return statement.executeUpdateDelete();
  }
}
