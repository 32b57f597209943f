package hyperion;

/** Maps one row of a query to a value. */
public interface RowMapper {
    Object apply(Object row);
}
