package common

/**
 * The avatars MeViewModel picks its placeholder photo from: the app's default header image.
 */
object PhotoList {
    /**
     * The URI names the package, so a package rename needs this string changed.
     */
    val items = listOf("android.resource://com.fenmelia.school.student/mipmap/ic_header_defaut")
}
