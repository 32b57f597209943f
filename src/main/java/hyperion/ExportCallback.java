package hyperion;

/** What the backup page runs once a backup archive is complete (BackupExporter, CallbackInvoker). */
public interface ExportCallback extends Task, MarkerBase {
}
