package hyperion;

/**
 * The companion object of LibraryLicenses (AboutLibraries' Libs.Companion, whose only member is its
 * kotlinx.serialization serializer; that library is not on the class path and nothing here
 * serializes the licences).
 */
public final class LibsCompanion {
}
