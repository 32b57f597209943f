package hyperion;

/**
 * An argument whose class no file of the tree shows: ApplyFunction and LayoutAction pass it to
 * their composables, SourceHolder keeps it, PipelineFunction hands it to the settings-search
 * lookup. Nothing calls a member of it. (Okio's Source is okio.Source, imported where meant.)
 */
public interface Source {
}
