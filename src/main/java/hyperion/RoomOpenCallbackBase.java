package hyperion;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The open callback of a Room database (Room's RoomOpenHelper.Delegate) in the form the database's
 * own callback is written: each step gets the database as a SessionProvider. Room's steps call
 * these: onCreate calls onPreMigrate(), onPreMigrate calls onOpen (it drops the FTS sync triggers
 * before a migration), onPostMigrate calls onPostMigrate(), onOpen calls onOpenInternal.
 */
public abstract class RoomOpenCallbackBase extends RoomOpenHelper.Delegate {
    public final String identityHash;
    public final String legacyIdentityHash;

    public RoomOpenCallbackBase(int version, String identityHash, String legacyIdentityHash) {
        super(version);
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void onOpen(SessionProvider session);

    public abstract void onPreMigrate();

    public abstract void dropAllTables(SessionProvider session);

    public abstract void createAllTables(SessionProvider session);

    public abstract void onPostMigrate();

    public abstract ValidationResult validateSchema(SessionProvider session);

    public abstract void onOpenInternal(SessionProvider session);

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        dropAllTables(new SupportSession(db));
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        createAllTables(new SupportSession(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        onPreMigrate();
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        onOpen(new SupportSession(db));
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return validateSchema(new SupportSession(db));
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        onPostMigrate();
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        onOpenInternal(new SupportSession(db));
    }
}
