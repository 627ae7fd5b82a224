/*
 * Holds a watchable record with its nested program, optional live and video variants and player
 * fragments, and moves each between an o reader and an n_2 writer. Every class keeps a private
 * responseFields array in its companion. The companion invoke reads fields by index to build the
 * object, and marshaller writes the same fields back by the same indices. Nested objects use their
 * own class's invoke and marshaller, so the chain runs from GqlWatchable to LiveWatchable or
 * VideoWatchable, then to Player and on to Fragments. The index order in each responseFields array
 * is what ties reading and writing together.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType as AppVideo
import app.video.query.WatchableStatus
import f.a.a.i.q
import f.a.a.i.v.m_2
import f.a.a.i.v.n_2
import f.a.a.i.v.o

/**
 * Flat fields come from entries 0 to 11. asGQLLive and asGQLVideo are read from the same reader at
 * entries 12 and 13, so they repeat most of the flat fields under their own types. The generated
 * equals and hashCode compare all of these, both variants included.
 */
data class GqlWatchable(
    val __typename: String,
    val id: String,
    val title: String,
    val smallThumbnail: String,
    val thumbnail: String,
    val maxResolutionThumbnail: String,
    val program: Program,
    val type: WatchableStatus,
    val description: String,
    val duration: Int?,
    val publishedAt: String,
    val restrictionList: List<String>,
    val asGQLLive: LiveWatchable?,
    val asGQLVideo: VideoWatchable?
) {

	/**
	 * Writes entries 0 to 11 in order, then hands each variant's marshaller to writer.g with no
	 * field entry; a null variant passes null. Each index must name the same entry that invoke
	 * reads, or a value is written under the wrong field.
	 */
	fun marshaller(): n_2 = n_2 { writer ->
		writer.f(responseFields[0], __typename)
		// The q.d_2 casts occur exactly at entries built with q.g.b and an AppVideo type: id, the
		// three thumbnails and publishedAt. If an entry's builder changes without its cast
		// changing too, the cast throws ClassCastException at runtime.
		writer.b(responseFields[1] as q.d_2, id)
		writer.f(responseFields[2], title)
		writer.b(responseFields[3] as q.d_2, smallThumbnail)
		writer.b(responseFields[4] as q.d_2, thumbnail)
		writer.b(responseFields[5] as q.d_2, maxResolutionThumbnail)
		writer.c(responseFields[6], program.marshaller())
		// type is written as its rawValue string, and invoke turns the string at index 7 back with
		// WatchableStatus.fromRawValue, so type round-trips through that string.
		writer.f(responseFields[7], type.rawValue)
		writer.f(responseFields[8], description)
		// duration is the only nullable scalar. Its entry has true as the fourth argument, as does
		// player in VideoWatchable, while every field read with !! has false there.
		writer.a(responseFields[9], duration)
		writer.b(responseFields[10] as q.d_2, publishedAt)
		// The ?. guard means a null list writes no items; otherwise each element goes to
		// listItemWriter.c in list order.
		writer.d(responseFields[11], restrictionList) { value, listItemWriter ->
			value?.forEach { item ->
				listItemWriter.c(item)
			}
		}
		writer.g(asGQLLive?.marshaller())
		writer.g(asGQLVideo?.marshaller())
	}

	/**
	 * Nested program of the top-level record. Unlike LiveProgram and VideoProgram it keeps the
	 * default data class toString.
	 */
	data class Program(
		val __typename: String,
		val id: String,
		val name: String
	) {
		fun marshaller(): n_2 = n_2 { writer ->
			writer.f(responseFields[0], __typename)
			writer.b(responseFields[1] as q.d_2, id)
			writer.f(responseFields[2], name)
		}

		companion object {
			private val responseFields: Array<q> = arrayOf(
					q.g.h("__typename", "__typename", null, false, null),
					q.g.b("id", "id", null, false, AppVideo.ID, null),
					q.g.h("name", "name", null, false, null)
			)

			/**
			 * Every field is asserted with !!, so a null read for any of the three throws
			 * NullPointerException and no partial Program is built.
			 */
			operator fun invoke(reader: o): Program = Program(
					__typename = reader.i(responseFields[0])!!,
					id = reader.c<String>(responseFields[1] as q.d_2)!!,
					name = reader.i(responseFields[2])!!
			)
		}
	}

	/**
	 * Same first twelve fields and index order as the top level, plus isCurrentlyLive at index 12.
	 * It holds a LiveProgram, not a Program, so the two program types cannot be swapped even
	 * though their fields match.
	 */
	data class LiveWatchable(
		val __typename: String,
		val id: String,
		val title: String,
		val smallThumbnail: String,
		val thumbnail: String,
		val maxResolutionThumbnail: String,
		val program: LiveProgram,
		val type: WatchableStatus,
		val description: String,
		val duration: Int?,
		val publishedAt: String,
		val restrictionList: List<String>,
		val isCurrentlyLive: Boolean
	) {
		fun marshaller(): n_2 = n_2 { writer ->
			writer.f(responseFields[0], __typename)
			writer.b(responseFields[1] as q.d_2, id)
			writer.f(responseFields[2], title)
			writer.b(responseFields[3] as q.d_2, smallThumbnail)
			writer.b(responseFields[4] as q.d_2, thumbnail)
			writer.b(responseFields[5] as q.d_2, maxResolutionThumbnail)
			writer.c(responseFields[6], program.marshaller())
			writer.f(responseFields[7], type.rawValue)
			writer.f(responseFields[8], description)
			writer.a(responseFields[9], duration)
			writer.b(responseFields[10] as q.d_2, publishedAt)
			writer.d(responseFields[11], restrictionList) { value, listItemWriter ->
				value?.forEach { item ->
					listItemWriter.c(item)
				}
			}
			// Index 12 here is isCurrentlyLive. Each class indexes only its own responseFields, so
			// in the outer class 12 is the GQLLive entry instead.
			writer.e(responseFields[12], isCurrentlyLive)
		}

		/**
		 * Prints under the label AsGQLLive, not LiveWatchable.
		 */
		override fun toString(): String = "AsGQLLive(__typename=$__typename, id=$id, title=$title, smallThumbnail=$smallThumbnail, thumbnail=$thumbnail, maxResolutionThumbnail=$maxResolutionThumbnail, program=$program, type=$type, description=$description, duration=$duration, publishedAt=$publishedAt, restrictionList=$restrictionList, isCurrentlyLive=$isCurrentlyLive)"

		companion object {
			/**
			 * smallThumbnail, thumbnail and maxResolutionThumbnail all give thumbnail as the
			 * second string and differ only by the resolution map: H320, H540 and H720.
			 */
			private val responseFields: Array<q> = arrayOf(
					q.g.h("__typename", "__typename", null, false, null),
					q.g.b("id", "id", null, false, AppVideo.ID, null),
					q.g.h("title", "title", null, false, null),
					q.g.b("smallThumbnail", "thumbnail", mapOf("resolution" to "H320"), false, AppVideo.GQLURL, null),
					q.g.b("thumbnail", "thumbnail", mapOf("resolution" to "H540"), false, AppVideo.GQLURL, null),
					q.g.b("maxResolutionThumbnail", "thumbnail", mapOf("resolution" to "H720"), false, AppVideo.GQLURL, null),
					q.g.g("program", "program", null, false, null),
					q.g.c("type", "type", null, false, null),
					q.g.h("description", "description", null, false, null),
					q.g.e("duration", "duration", null, true, null),
					q.g.b("publishedAt", "publishedAt", null, false, AppVideo.GQLTIME, null),
					q.g.f("restrictionList", "restrictionList", null, false, null),
					q.g.a("isCurrentlyLive", "isCurrentlyLive", null, false, null)
			)

			/**
			 * Named arguments tie each read to its property, so reordering constructor parameters
			 * does not shift values, though each index must still match responseFields. program
			 * comes from reader.d with a lambda that builds LiveProgram from the nested reader,
			 * and it is asserted non-null.
			 */
			operator fun invoke(reader: o): LiveWatchable = LiveWatchable(
					__typename = reader.i(responseFields[0])!!,
					id = reader.c<String>(responseFields[1] as q.d_2)!!,
					title = reader.i(responseFields[2])!!,
					smallThumbnail = reader.c<String>(responseFields[3] as q.d_2)!!,
					thumbnail = reader.c<String>(responseFields[4] as q.d_2)!!,
					maxResolutionThumbnail = reader.c<String>(responseFields[5] as q.d_2)!!,
					program = reader.d(responseFields[6]) { valueReader ->
						LiveProgram(valueReader)
					}!!,
					type = WatchableStatus.fromRawValue(reader.i(responseFields[7])!!),
					description = reader.i(responseFields[8])!!,
					duration = reader.e(responseFields[9]),
					publishedAt = reader.c<String>(responseFields[10] as q.d_2)!!,
					restrictionList = reader.j(responseFields[11]) { listItemReader -> listItemReader.c() }!!,
					isCurrentlyLive = reader.h(responseFields[12])!!
			)
		}
	}

	/**
	 * Matches LiveWatchable for indices 0 to 11, but index 12 holds an optional player instead of
	 * isCurrentlyLive.
	 */
	data class VideoWatchable(
		val __typename: String,
		val id: String,
		val title: String,
		val smallThumbnail: String,
		val thumbnail: String,
		val maxResolutionThumbnail: String,
		val program: VideoProgram,
		val type: WatchableStatus,
		val description: String,
		val duration: Int?,
		val publishedAt: String,
		val restrictionList: List<String>,
		val player: Player?
	) {
		fun marshaller(): n_2 = n_2 { writer ->
			writer.f(responseFields[0], __typename)
			writer.b(responseFields[1] as q.d_2, id)
			writer.f(responseFields[2], title)
			writer.b(responseFields[3] as q.d_2, smallThumbnail)
			writer.b(responseFields[4] as q.d_2, thumbnail)
			writer.b(responseFields[5] as q.d_2, maxResolutionThumbnail)
			writer.c(responseFields[6], program.marshaller())
			writer.f(responseFields[7], type.rawValue)
			writer.f(responseFields[8], description)
			writer.a(responseFields[9], duration)
			writer.b(responseFields[10] as q.d_2, publishedAt)
			writer.d(responseFields[11], restrictionList) { value, listItemWriter ->
				value?.forEach { item ->
					listItemWriter.c(item)
				}
			}
			// A null player hands null to writer.c. This matches the nullable player entry and the
			// read at index 12, which has no !!.
			writer.c(responseFields[12], player?.marshaller())
		}

		/**
		 * Prints under the label AsGQLVideo, not VideoWatchable.
		 */
		override fun toString(): String = "AsGQLVideo(__typename=$__typename, id=$id, title=$title, smallThumbnail=$smallThumbnail, thumbnail=$thumbnail, maxResolutionThumbnail=$maxResolutionThumbnail, program=$program, type=$type, description=$description, duration=$duration, publishedAt=$publishedAt, restrictionList=$restrictionList, player=$player)"

		companion object {
			private val responseFields: Array<q> = arrayOf(
					q.g.h("__typename", "__typename", null, false, null),
					q.g.b("id", "id", null, false, AppVideo.ID, null),
					q.g.h("title", "title", null, false, null),
					q.g.b("smallThumbnail", "thumbnail", mapOf("resolution" to "H320"), false, AppVideo.GQLURL, null),
					q.g.b("thumbnail", "thumbnail", mapOf("resolution" to "H540"), false, AppVideo.GQLURL, null),
					q.g.b("maxResolutionThumbnail", "thumbnail", mapOf("resolution" to "H720"), false, AppVideo.GQLURL, null),
					q.g.g("program", "program", null, false, null),
					q.g.c("type", "type", null, false, null),
					q.g.h("description", "description", null, false, null),
					q.g.e("duration", "duration", null, true, null),
					q.g.b("publishedAt", "publishedAt", null, false, AppVideo.GQLTIME, null),
					q.g.f("restrictionList", "restrictionList", null, false, null),
					q.g.g("player", "player", null, true, null)
			)

			/**
			 * player is the only nested object here read without !!. When the reader yields null
			 * for it, player is null, whereas a null program throws NullPointerException.
			 */
			operator fun invoke(reader: o): VideoWatchable = VideoWatchable(
					__typename = reader.i(responseFields[0])!!,
					id = reader.c<String>(responseFields[1] as q.d_2)!!,
					title = reader.i(responseFields[2])!!,
					smallThumbnail = reader.c<String>(responseFields[3] as q.d_2)!!,
					thumbnail = reader.c<String>(responseFields[4] as q.d_2)!!,
					maxResolutionThumbnail = reader.c<String>(responseFields[5] as q.d_2)!!,
					program = reader.d(responseFields[6]) { valueReader ->
						VideoProgram(valueReader)
					}!!,
					type = WatchableStatus.fromRawValue(reader.i(responseFields[7])!!),
					description = reader.i(responseFields[8])!!,
					duration = reader.e(responseFields[9]),
					publishedAt = reader.c<String>(responseFields[10] as q.d_2)!!,
					restrictionList = reader.j(responseFields[11]) { listItemReader -> listItemReader.c() }!!,
					player = reader.d(responseFields[12]) { valueReader ->
						Player(valueReader)
					}
			)
		}
	}

	/**
	 * Field-for-field copy of Program, used under LiveWatchable; toString labels it Program1.
	 */
	data class LiveProgram(
		val __typename: String,
		val id: String,
		val name: String
	) {
		fun marshaller(): n_2 = n_2 { writer ->
			writer.f(responseFields[0], __typename)
			writer.b(responseFields[1] as q.d_2, id)
			writer.f(responseFields[2], name)
		}

		override fun toString(): String = "Program1(__typename=$__typename, id=$id, name=$name)"

		companion object {
			private val responseFields: Array<q> = arrayOf(
					q.g.h("__typename", "__typename", null, false, null),
					q.g.b("id", "id", null, false, AppVideo.ID, null),
					q.g.h("name", "name", null, false, null)
			)

			operator fun invoke(reader: o): LiveProgram = LiveProgram(
					__typename = reader.i(responseFields[0])!!,
					id = reader.c<String>(responseFields[1] as q.d_2)!!,
					name = reader.i(responseFields[2])!!
			)
		}
	}

	/**
	 * Same three fields as Program, used under VideoWatchable; toString labels it Program2.
	 */
	data class VideoProgram(
		val __typename: String,
		val id: String,
		val name: String
	) {
		fun marshaller(): n_2 = n_2 { writer ->
			writer.f(responseFields[0], __typename)
			writer.b(responseFields[1] as q.d_2, id)
			writer.f(responseFields[2], name)
		}

		override fun toString(): String = "Program2(__typename=$__typename, id=$id, name=$name)"

		companion object {
			private val responseFields: Array<q> = arrayOf(
					q.g.h("__typename", "__typename", null, false, null),
					q.g.b("id", "id", null, false, AppVideo.ID, null),
					q.g.h("name", "name", null, false, null)
			)

			operator fun invoke(reader: o): VideoProgram = VideoProgram(
					__typename = reader.i(responseFields[0])!!,
					id = reader.c<String>(responseFields[1] as q.d_2)!!,
					name = reader.i(responseFields[2])!!
			)
		}
	}

	/**
	 * Holds the player's __typename plus a Fragments object built from the same reader rather than
	 * from a nested field.
	 */
	data class Player(
		val __typename: String,
		val fragments: Fragments
	) {
		/**
		 * After __typename, the fragments' n_2 is given this same writer through its a member. No
		 * entry of Player's responseFields stands for the fragments.
		 */
		fun marshaller(): n_2 = n_2 { writer ->
			writer.f(responseFields[0], __typename)

			fragments.marshaller().a(writer)
		}

		/**
		 * gqlPlayer is required and gqlRestricted optional. Their two entries differ only in that
		 * the second carries a condition list built from GQLRestricted.
		 */
		data class Fragments(
			val gqlPlayer: GqlPlayer,
			val gqlRestricted: GqlRestricted?
		) {
			/**
			 * Both fragments go to writer.g with no field entry, and a null gqlRestricted passes
			 * null.
			 */
			fun marshaller(): n_2 = n_2 { writer ->
				writer.g(gqlPlayer.marshaller())
				writer.g(gqlRestricted?.marshaller())
			}

			companion object {
				private val responseFields: Array<q> = arrayOf(
						q.g.d("__typename", "__typename", null),
						q.g.d("__typename", "__typename", listOf(q.c.a.a(arrayOf("GQLRestricted"))))
				)

				/**
				 * The value read at entry 0 is asserted with !!, so a null GqlPlayer throws
				 * NullPointerException. Entry 1 may yield null, leaving gqlRestricted null.
				 * GqlRestricted is built through its read function, while GqlPlayer is built by
				 * calling the type with the reader.
				 */
				operator fun invoke(reader: o): Fragments = Fragments(
						gqlPlayer = reader.b(responseFields[0]) { valueReader ->
							GqlPlayer(valueReader)
						}!!,
						gqlRestricted = reader.b(responseFields[1]) { valueReader ->
							GqlRestricted.read(valueReader)
						}
				)

				// Mapper that reads the fragments straight from a response reader.
				fun Mapper(): m_2<Fragments> = object : m_2<Fragments> {
					override fun a(responseReader: o): Fragments = Fragments(responseReader)
				}
			}
		}

		companion object {
			private val responseFields: Array<q> = arrayOf(
					q.g.h("__typename", "__typename", null, false, null),
					q.g.h("__typename", "__typename", null, false, null)
			)

			/**
			 * Only responseFields[0] is read here. The whole reader goes on to Fragments, so
			 * fragments are read at the same level as __typename.
			 */
			operator fun invoke(reader: o): Player {
				return Player(
						__typename = reader.i(responseFields[0])!!,
						fragments = Fragments(reader)
				)
			}
		}
	}

	companion object {
		/**
		 * Entries 0 to 11 match those of LiveWatchable and VideoWatchable. Entries 12 and 13 both
		 * name __typename and differ only by lists built from GQLLive or GQLVideo; they feed
		 * asGQLLive and asGQLVideo.
		 */
		private val responseFields: Array<q> = arrayOf(
				q.g.h("__typename", "__typename", null, false, null),
				q.g.b("id", "id", null, false, AppVideo.ID, null),
				q.g.h("title", "title", null, false, null),
				q.g.b("smallThumbnail", "thumbnail", mapOf("resolution" to "H320"), false, AppVideo.GQLURL, null),
				q.g.b("thumbnail", "thumbnail", mapOf("resolution" to "H540"), false, AppVideo.GQLURL, null),
				q.g.b("maxResolutionThumbnail", "thumbnail", mapOf("resolution" to "H720"), false, AppVideo.GQLURL, null),
				q.g.g("program", "program", null, false, null),
				q.g.c("type", "type", null, false, null),
				q.g.h("description", "description", null, false, null),
				q.g.e("duration", "duration", null, true, null),
				q.g.b("publishedAt", "publishedAt", null, false, AppVideo.GQLTIME, null),
				q.g.f("restrictionList", "restrictionList", null, false, null),
				q.g.d("__typename", "__typename", listOf(q.c.a.a(arrayOf("GQLLive")))),
				q.g.d("__typename", "__typename", listOf(q.c.a.a(arrayOf("GQLVideo"))))
		)

		/**
		 * Arguments are positional, and the nth argument reads responseFields[n]; for example, the
		 * eighth reads index 7 through fromRawValue into type. Most parameters are String, so
		 * swapping two constructor parameters such as title and description still compiles but
		 * fills each with the other's value.
		 */
		operator fun invoke(reader: o): GqlWatchable = GqlWatchable(
				reader.i(responseFields[0])!!,
				reader.c<String>(responseFields[1] as q.d_2)!!,
				reader.i(responseFields[2])!!,
				reader.c<String>(responseFields[3] as q.d_2)!!,
				reader.c<String>(responseFields[4] as q.d_2)!!,
				reader.c<String>(responseFields[5] as q.d_2)!!,
				reader.d(responseFields[6]) { valueReader ->
					Program(valueReader)
				}!!,
				WatchableStatus.fromRawValue(reader.i(responseFields[7])!!),
				reader.i(responseFields[8])!!,
				reader.e(responseFields[9]),
				reader.c<String>(responseFields[10] as q.d_2)!!,
				reader.j(responseFields[11]) { listItemReader -> listItemReader.c() }!!,
				reader.b(responseFields[12]) { valueReader ->
					LiveWatchable(valueReader)
				},
				reader.b(responseFields[13]) { valueReader ->
					VideoWatchable(valueReader)
				}
		)
	}
}
