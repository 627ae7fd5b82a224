/*
 * Models a platform record holding a type name and two nested variants, AndroidTv and Android,
 * each wrapping a Fragments holder around an AppVersionValue. Each level has a companion
 * fromReader that builds the object from the reader and a marshaller that returns an n_2 block
 * writing the same fields back. Parsing descends AppVersionPlatform, then AndroidTv and Android,
 * then Fragments, then AppVersionValue. Every required value is forced with !!, so a null field
 * throws NullPointerException and no partially filled object is returned. The reading and writing
 * sides use the same index into each RESPONSE_FIELDS array.
 */
package com.elbelia.tv.fragment

import f.a.a.i.q
import f.a.a.i.v.n_2
import f.a.a.i.v.o

data class AppVersionPlatform(
        val __typename: String,
        val androidTv: AndroidTv,
        val android: Android
) {
    /**
     * Writes the type name at index 0, then each nested marshaller under indices 1 and 2, in the
     * same order fromReader reads them.
     */
    fun marshaller(): n_2 {
        return n_2 {
            it.f(RESPONSE_FIELDS[0], __typename)
            it.c(RESPONSE_FIELDS[1], androidTv.marshaller())
            it.c(RESPONSE_FIELDS[2], android.marshaller())
        }
    }

    data class AndroidTv(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): n_2 {
            return n_2 {
                it.f(RESPONSE_FIELDS[0], __typename)
                // Runs the Fragments writer against this same it, so the fragment fields are
                // written into this object rather than under a field of their own, mirroring
                // fromReader.
                fragments.marshaller().a(it)
            }
        }

        data class Fragments(
                val appVersionValue: AppVersionValue
        ) {
            fun marshaller(): n_2 {
                return n_2 {
                    it.g(appVersionValue.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<q>(
                        q.g.d("__typename", "__typename", null)
                )

                fun fromReader(responseReader: o): Fragments {
                    // AppVersionValue.fromReader builds the value inside the b callback, and !!
                    // throws if the result is null.
                    val appVersionValue = responseReader.b(RESPONSE_FIELDS[0]) { AppVersionValue.fromReader(it) }!!

                    return Fragments(
                            appVersionValue = appVersionValue
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<q>(
                    q.g.h("__typename", "__typename", null, false, null),
                    q.g.h("__typename", "__typename", null, false, null)
            )

            fun fromReader(responseReader: o): AndroidTv {
                // A null type name throws here, before any fragment data is read.
                val __typename = responseReader.i(RESPONSE_FIELDS[0])!!
                // The fragment data is read from the same object
                val fragments = Fragments.fromReader(responseReader)

                return AndroidTv(
                        __typename = __typename,
                        fragments = fragments
                )
            }
        }
    }

    data class Android(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): n_2 {
            return n_2 {
                it.f(RESPONSE_FIELDS[0], __typename)
                // Like AndroidTv, the fragment fields are written inline into the same object.
                fragments.marshaller().a(it)
            }
        }

        data class Fragments(
                val appVersionValue: AppVersionValue
        ) {
            fun marshaller(): n_2 {
                return n_2 {
                    it.g(appVersionValue.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<q>(
                        q.g.d("__typename", "__typename", null)
                )

                /**
                 * Same shape as AndroidTv.Fragments, but a separate type, so each variant's
                 * fromReader returns its own Fragments class.
                 */
                fun fromReader(responseReader: o): Fragments {
                    val appVersionValue = responseReader.b(RESPONSE_FIELDS[0]) { AppVersionValue.fromReader(it) }!!

                    return Fragments(
                            appVersionValue = appVersionValue
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<q>(
                    q.g.h("__typename", "__typename", null, false, null),
                    q.g.h("__typename", "__typename", null, false, null)
            )

            fun fromReader(responseReader: o): Android {
                val __typename = responseReader.i(RESPONSE_FIELDS[0])!!
                // The fragment data is read from the same object
                val fragments = Fragments.fromReader(responseReader)

                return Android(
                        __typename = __typename,
                        fragments = fragments
                )
            }
        }
    }

    companion object {
        /**
         * fromReader reads index 1 as androidTv and index 2 as android, and marshaller writes the
         * same indices. Any reordering here must keep those pairings.
         */
        private val RESPONSE_FIELDS = arrayOf<q>(
                q.g.h("__typename", "__typename", null, false, null),
                q.g.g("androidTv", "androidTv", null, false, null),
                q.g.g("android", "android", null, false, null)
        )

        fun fromReader(responseReader: o): AppVersionPlatform {
            val __typename = responseReader.i(RESPONSE_FIELDS[0])!!
            // The nested object is built by passing AndroidTv.fromReader as the callback to d. The
            // !! makes a missing androidTv throw, so both variants are required.
            val androidTv = responseReader.d(RESPONSE_FIELDS[1]) { AndroidTv.fromReader(it) }!!
            val android = responseReader.d(RESPONSE_FIELDS[2]) { Android.fromReader(it) }!!

            return AppVersionPlatform(
                    __typename = __typename,
                    androidTv = androidTv,
                    android = android
            )
        }
    }
}
