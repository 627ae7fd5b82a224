/*
 * Describes one GraphQL operation that fetches a single video by id, plus the typed response tree
 * it is read into and written back from. VideoQuery supplies the operation id, the query text, the
 * name and the id variable. Data.Companion.parse reads the video object. Video.Companion.parse
 * reads __typename, then the nested player, then the GqlVideo fragment. Player.Companion.parse
 * reads the GqlPlayer fragment and the optional GqlRestricted fragment, and each response class
 * has a marshaller that writes its fields in the same order its parse reads them.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.video.query.CustomType;
import com.elbelia.tv.fragment.GqlPlayer;
import com.elbelia.tv.fragment.GqlRestricted;
import com.elbelia.tv.fragment.GqlVideo;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One instance stands for one video id; the interface methods hand back the static constants below
 * or the variables object built in the constructor.
 */
public final class VideoQuery implements f.a.a.i.o {
  public static final VideoQuery.Companion Companion = new VideoQuery.Companion();

  /**
   * Returned unchanged by b() for every instance, whatever the video id.
   */
  private static final String OPERATION_ID =
      "082fbe27025c0a15b5847f68877f0d56339950c7c45b8be9c455a167a077a85f";

  /**
   * Every fragment spread in this text is also defined in it, including GqlTelvetec and
   * GqlPlayerSkin, which are spread only from inside other fragments. Dropping a definition leaves
   * an undefined spread, and GraphQL rejects that document. Each selection asks for __typename,
   * which Video.Companion.parse and Player.Companion.parse read first.
   */
  private static final java.lang.String QUERY_DOCUMENT = f.a.a.i.v.k_2.a(
      "query Video($id: ID!) {\n"
      + "  video(id: $id) {\n"
      + "    __typename\n"
      + "    ...GqlVideo\n"
      + "    player {\n"
      + "      __typename\n"
      + "      ...GqlPlayer\n"
      + "      ...GqlRestricted\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment GqlVideo on GQLVideo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  description\n"
      + "  isInWatchlist\n"
      + "  viewCount\n"
      + "  score {\n"
      + "    __typename\n"
      + "    dislike\n"
      + "    like\n"
      + "    userScore\n"
      + "  }\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    id\n"
      + "    avatar\n"
      + "    slug\n"
      + "    name\n"
      + "  }\n"
      + "  program {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    isSubscribed\n"
      + "  }\n"
      + "  telvetec {\n"
      + "    __typename\n"
      + "    ...GqlTelvetec\n"
      + "  }\n"
      + "  publishedAt\n"
      + "  smallThumbnail: thumbnail(resolution: H320)\n"
      + "  thumbnail(resolution: H540)\n"
      + "  maxResolutionThumbnail: thumbnail(resolution: H720)\n"
      + "  viewToken\n"
      + "  duration\n"
      + "  restrictionList\n"
      + "  teaser {\n"
      + "    __typename\n"
      + "    teaserAnimation {\n"
      + "      __typename\n"
      + "      reference\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment GqlTelvetec on GQLTelvetec {\n"
      + "  __typename\n"
      + "  id\n"
      + "  trackingUrl\n"
      + "  brandName\n"
      + "  type\n"
      + "  ... on GQLTelvetecDirect {\n"
      + "    direct {\n"
      + "      __typename\n"
      + "      cta\n"
      + "      buyIcon\n"
      + "      buyText\n"
      + "    }\n"
      + "  }\n"
      + "  ... on GQLTelvetecMultiple {\n"
      + "    products {\n"
      + "      __typename\n"
      + "      productName\n"
      + "      productDescription\n"
      + "      productImage\n"
      + "      productPrice\n"
      + "      productCTA\n"
      + "      productButtonColor\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment GqlPlayer on GQLPlayer {\n"
      + "  __typename\n"
      + "  ... on GQLBrightcovePlayer {\n"
      + "    accountId\n"
      + "    referenceId\n"
      + "    adsUrl\n"
      + "    policyKey\n"
      + "    playerSkin {\n"
      + "      __typename\n"
      + "      ...GqlPlayerSkin\n"
      + "    }\n"
      + "  }\n"
      + "  ... on GQLElbeliaPlayer {\n"
      + "    referenceId\n"
      + "    adsUrl\n"
      + "    sources {\n"
      + "      __typename\n"
      + "      type\n"
      + "      url\n"
      + "    }\n"
      + "    playerSkin {\n"
      + "      __typename\n"
      + "      ...GqlPlayerSkin\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment GqlRestricted on GQLRestricted {\n"
      + "  __typename\n"
      + "  restrictionType\n"
      + "  data {\n"
      + "    __typename\n"
      + "    ... on GQLRestrictedTicketData {\n"
      + "      actionUrl\n"
      + "      ticketGroupId\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment GqlPlayerSkin on GQLPlayerSkin {\n"
      + "  __typename\n"
      + "  trackingUrl\n"
      + "  progressBarImage\n"
      + "  progressBarColor\n"
      + "  progressBarBufferColor\n"
      + "  progressBarBackgroundColor\n"
      + "  logoImage\n"
      + "  logoCTA\n"
      + "  controlBarAutoHide\n"
      + "  controlBarAutoHideTime\n"
      + "  controlBarBackgroundColor\n"
      + "  brandName\n"
      + "}");

  /**
   * Returns "Video", the same name the query text declares after the query keyword; name() returns
   * this one shared object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Video";
    }
  };

  /**
   * The id given to the constructor; equals, hashCode and toString use only this field.
   */
  private final String videoId;

  /**
   * Built once per instance in the constructor and transient, so Java serialization skips it.
   */
  private final transient f.a.a.i.m_2.b variables;

  /**
   * Both forms of the variables, the written form and the map, are built around the constructor
   * argument, so they always carry the same single id.
   */
  public VideoQuery(@NotNull String id) {
    this.videoId = id;
    this.variables = new f.a.a.i.m_2.b() {
      @Override public f.a.a.i.v.f_2 b() {
        return new f.a.a.i.v.f_2() {
          @Override public void a(f.a.a.i.v.g_2 writer) {
            // Writes the only variable, "id", typed as CustomType.ID to match the ID! type
            // declared for $id in the query text.
            writer.b("id", CustomType.ID, id);
          }
        };
      }

      @Override public Map<String, Object> c() {
        // LinkedHashMap keeps insertion order; with its one entry, new VideoQuery("abc") yields
        // {id=abc}.
        Map<String, Object> valueMap = new LinkedHashMap<>();
        valueMap.put("id", id);
        return valueMap;
      }
    };

  }

  @NotNull public final String getVideoId() {
    return this.videoId;
  }

  /**
   * Returns the same constant for every instance; only the variables change with the id.
   */
  @Override public String b() {
    return OPERATION_ID;
  }

  @Override public String d() {
    return QUERY_DOCUMENT;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Casts the argument to Data, so any other implementation of the data interface throws
   * ClassCastException. wrapData returns its argument, so the same object comes back.
   */
  @Override public Object e(f.a.a.i.m_2.a data) {
    VideoQuery.Data videoData = (VideoQuery.Data) data;
    wrapData(videoData);
    return videoData;
  }

  /**
   * Creates a new DataMapper.Video on each call instead of sharing one.
   */
  @Override public f.a.a.i.v.m_2<VideoQuery.Data> c() {
    return new DataMapper.Video();
  }

  @Override public f.a.a.i.m_2.b f() {
    return this.variables;
  }

  @Override public l.h_2 a(
      boolean autoPersistQueries, boolean withQueryDocument, @NotNull f.a.a.i.s scalarTypeAdapters) {
    // Forwards the three arguments, together with this query, to f.a.a.i.v.h_2.a and returns its
    // result unchanged.
    return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;

    if (o instanceof VideoQuery) {
      VideoQuery that = (VideoQuery) o;

      // Queries are equal when their ids are equal or both null; the variables object is not
      // compared, since it is derived from the same id.
      return (this.videoId == null) ? (that.videoId == null) : this.videoId.equals(that.videoId);
    }

    return false;
  }

  @Override public int hashCode() {
    // A null id hashes to 0, otherwise to the string hash, which keeps hashCode consistent with
    // equals.
    return (videoId != null) ? videoId.hashCode() : 0;
  }

  @Override public String toString() {
    return "VideoQuery(id=" + videoId + ")";
  }

  /**
   * Returns the parsed data unchanged.
   */
  public VideoQuery.Data wrapData(VideoQuery.Data data) {
    return data;
  }

  /**
   * Root of the response; holds the one nullable video field from the query's top-level selection.
   */
  public static final class Data implements f.a.a.i.m_2.a {
    public static final VideoQuery.Data.Companion Companion = new VideoQuery.Data.Companion();

    /**
     * A single descriptor for "video", whose id argument has kind Variable and variableName id,
     * mirroring video(id: $id) in the query text.
     */
    private static final f.a.a.i.q[] fields = {
      f.a.a.i.q.g.g("video", "video", kotlin.z.h0.e(kotlin.u.a("id", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "id")))), true, null)
    };

    /**
     * Null when the response holds no video; the marshaller then writes null for the field.
     */
    @Nullable private final Video video;

    public Data(@Nullable Video video) {
      this.video = video;
    }

    @Nullable public final Video getVideo() {
      return this.video;
    }

    @Override public f.a.a.i.v.n_2 a() {
      return new f.a.a.i.v.n_2() {
        @Override public void a(f.a.a.i.v.p writer) {
          // A null video is written as null rather than calling marshaller() on it, which would
          // throw.
          writer.c(fields[0], getVideo() == null ? null : getVideo().marshaller());
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;

      if (o instanceof VideoQuery.Data) {
        VideoQuery.Data that = (VideoQuery.Data) o;

        // Two Data objects with null videos are equal; otherwise the videos' own equals decides.
        return (this.video == null) ? (that.video == null) : this.video.equals(that.video);
      }

      return false;
    }

    @Override public int hashCode() {
      return (video != null) ? video.hashCode() : 0;
    }

    @Override public String toString() {
      return "Data(video=" + video + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      /**
       * Reads the video field through fields[0], letting the callback build its contents with
       * Video.Companion.parse. A null result gives a Data with a null video.
       */
      public final VideoQuery.Data parse(@NotNull f.a.a.i.v.o reader) {
        f.a.a.i.q[] responseFields = VideoQuery.Data.fields;
        Video video = (Video) reader.d(responseFields[0], new Function1<f.a.a.i.v.o, Video>() {
          @Override public final @Nullable Video invoke(@NotNull f.a.a.i.v.o reader) {
            return Video.Companion.parse(reader);
          }
        });
        return new VideoQuery.Data(video);
      }
    }
  }

  /**
   * One video object from the response: its __typename, the nested player selection and the
   * GqlVideo fragment data.
   */
  public static final class Video {
    public static final VideoQuery.Video.Companion Companion = new VideoQuery.Video.Companion();

    /**
     * parse reads __typename through fields[0] and player through fields[1], and the marshaller
     * writes them through the same two entries.
     */
    private static final f.a.a.i.q[] fields = {
      f.a.a.i.q.g.h("__typename", "__typename", null, false, null),
      f.a.a.i.q.g.g("player", "player", null, true, null),
      f.a.a.i.q.g.h("__typename", "__typename", null, false, null)
    };

    /**
     * Required; parse throws NullPointerException through Intrinsics.checkNotNull when it is
     * missing.
     */
    @NotNull private final String typename;

    /**
     * Null when the response has no player for this video.
     */
    @Nullable private final VideoQuery.Player player;

    @NotNull private final VideoQuery.Video.Fragments fragments;

    public Video(@NotNull String typename, @Nullable VideoQuery.Player player,
        @NotNull VideoQuery.Video.Fragments fragments) {
      this.typename = typename;
      this.player = player;
      this.fragments = fragments;
    }

    @NotNull public final String getTypename() {
      return this.typename;
    }

    @Nullable public final VideoQuery.Player getPlayer() {
      return this.player;
    }

    @NotNull public final VideoQuery.Video.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then player or null, then lets the fragments write into the same writer,
     * in the same order parse reads them.
     */
    public final f.a.a.i.v.n_2 marshaller() {
      return new f.a.a.i.v.n_2() {
        @Override public void a(f.a.a.i.v.p writer) {
          writer.f(fields[0], typename);
          writer.c(fields[1], player == null ? null : player.marshaller());
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;

      if (o instanceof VideoQuery.Video) {
        VideoQuery.Video that = (VideoQuery.Video) o;

        // All three fields must match; each pair is compared with equals, and two nulls count as
        // equal.
        return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
           && ((this.player == null) ? (that.player == null) : this.player.equals(that.player))
           && ((this.fragments == null) ? (that.fragments == null) : this.fragments.equals(that.fragments));
      }

      return false;
    }

    @Override public int hashCode() {
      // Folds the fields as ((typename*31)+player)*31+fragments with null as 0. For example,
      // typename hash 1, null player and fragments hash 2 give 1*31=31, (31+0)*31=961, then
      // 961+2=963.
      int h = ((typename != null) ? typename.hashCode() : 0) * 31;
      h = (h + ((player != null) ? player.hashCode() : 0)) * 31;
      return h + ((fragments != null) ? fragments.hashCode() : 0);
    }

    @Override public String toString() {
      return "Video(__typename=" + typename + ", player=" + player + ", fragments=" + fragments + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      /**
       * Order matters: typename, then player, then fragments, with the same reader handed to
       * Fragments.Companion.parse.
       */
      public final VideoQuery.Video parse(@NotNull f.a.a.i.v.o reader) {
        f.a.a.i.q[] responseFields = VideoQuery.Video.fields;
        String typename = (String) reader.i(responseFields[0]);
        // Throws NullPointerException when __typename is missing, before the player is read.
        Intrinsics.checkNotNull(typename);
        VideoQuery.Player player = (VideoQuery.Player) reader.d(responseFields[1], new Function1<f.a.a.i.v.o, VideoQuery.Player>() {
          @Override public final @Nullable VideoQuery.Player invoke(@NotNull f.a.a.i.v.o reader) {
            return VideoQuery.Player.Companion.parse(reader);
          }
        });
        VideoQuery.Video.Fragments fragments = Fragments.Companion.parse(reader);
        return new VideoQuery.Video(typename, player, fragments);
      }
    }

    /**
     * Holds the GqlVideo fragment, read from the video object's own reader rather than from a
     * nested field.
     */
    public static final class Fragments {
      public static final VideoQuery.Video.Fragments.Companion Companion = new VideoQuery.Video.Fragments.Companion();

      /**
       * The one __typename descriptor that parse passes along with the GqlVideo callback.
       */
      private static final f.a.a.i.q[] fields = {
        f.a.a.i.q.g.d("__typename", "__typename", null)
      };

      /**
       * Always set when built through parse, because parse rejects null; the constructor itself
       * does not check.
       */
      @NotNull private final GqlVideo gqlVideo;

      public Fragments(@NotNull GqlVideo gqlVideo) {
        this.gqlVideo = gqlVideo;
      }

      @NotNull public final GqlVideo getGqlVideo() {
        return this.gqlVideo;
      }

      public final f.a.a.i.v.n_2 marshaller() {
        return new f.a.a.i.v.n_2() {
          @Override public void a(f.a.a.i.v.p writer) {
            // Writes no field of its own; it hands GqlVideo's marshaller to writer.g.
            writer.g(gqlVideo.marshaller());
          }
        };
      }

      @Override public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof VideoQuery.Video.Fragments) {
          VideoQuery.Video.Fragments that = (VideoQuery.Video.Fragments) o;

          return (this.gqlVideo == null) ? (that.gqlVideo == null) : this.gqlVideo.equals(that.gqlVideo);
        }

        return false;
      }

      @Override public int hashCode() {
        return (gqlVideo != null) ? gqlVideo.hashCode() : 0;
      }

      @Override public String toString() {
        return "Fragments(gqlVideo=" + gqlVideo + ")";
      }

      public static final class Companion {
        private Companion() {
        }

        public final VideoQuery.Video.Fragments parse(@NotNull f.a.a.i.v.o reader) {
          f.a.a.i.q[] responseFields = VideoQuery.Video.Fragments.fields;
          // Builds the fragment through GqlVideo.Companion.read. A null result then fails at
          // checkNotNull with NullPointerException.
          GqlVideo gqlVideo = (GqlVideo) reader.b(responseFields[0], new Function1<f.a.a.i.v.o, GqlVideo>() {
            @Override public final @NotNull GqlVideo invoke(@NotNull f.a.a.i.v.o reader) {
              return GqlVideo.Companion.read(reader);
            }
          });
          Intrinsics.checkNotNull(gqlVideo);
          return new VideoQuery.Video.Fragments(gqlVideo);
        }
      }
    }
  }

  /**
   * The video's player selection: __typename plus the GqlPlayer fragment, which is always present,
   * and the GqlRestricted fragment, which may be absent.
   */
  public static final class Player {
    public static final VideoQuery.Player.Companion Companion = new VideoQuery.Player.Companion();

    /**
     * parse and the marshaller read and write __typename through fields[0]; the fragment data goes
     * through Fragments.
     */
    private static final f.a.a.i.q[] fields = {
      f.a.a.i.q.g.h("__typename", "__typename", null, false, null),
      f.a.a.i.q.g.h("__typename", "__typename", null, false, null)
    };

    @NotNull private final String typename;

    @NotNull private final VideoQuery.Player.Fragments fragments;

    public Player(@NotNull String typename,
        @NotNull VideoQuery.Player.Fragments fragments) {
      this.typename = typename;
      this.fragments = fragments;
    }

    @NotNull public final String getTypename() {
      return this.typename;
    }

    @NotNull public final VideoQuery.Player.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Same pattern as Video: __typename first, then the fragments write into the same writer.
     */
    public final f.a.a.i.v.n_2 marshaller() {
      return new f.a.a.i.v.n_2() {
        @Override public void a(f.a.a.i.v.p writer) {
          writer.f(fields[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;

      if (o instanceof VideoQuery.Player) {
        VideoQuery.Player that = (VideoQuery.Player) o;

        return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
          && ((this.fragments == null) ? (that.fragments == null) : this.fragments.equals(that.fragments));
      }

      return false;
    }

    @Override public int hashCode() {
      int h = ((typename != null) ? typename.hashCode() : 0) * 31;
      // Typename hash 5 and fragments hash 7 give 5*31+7=162; a null field counts as 0.
      return h + ((fragments != null) ? fragments.hashCode() : 0);
    }

    @Override public String toString() {
      return "Player(__typename=" + typename + ", fragments=" + fragments + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public final VideoQuery.Player parse(@NotNull f.a.a.i.v.o reader) {
        f.a.a.i.q[] responseFields = VideoQuery.Player.fields;
        // Reads __typename and rejects null before handing the same reader to
        // Fragments.Companion.parse.
        String typename = (String) reader.i(responseFields[0]);
        Intrinsics.checkNotNull(typename);
        VideoQuery.Player.Fragments fragments = Fragments.Companion.parse(reader);
        return new VideoQuery.Player(typename, fragments);
      }
    }

    public static final class Fragments {
      public static final VideoQuery.Player.Fragments.Companion Companion = new VideoQuery.Player.Fragments.Companion();

      /**
       * Both descriptors are named __typename. The second carries a list holding only
       * "GQLRestricted" and is the one parse uses for GqlRestricted; the first, with no list, is
       * used for GqlPlayer.
       */
      private static final f.a.a.i.q[] fields = {
        f.a.a.i.q.g.d("__typename", "__typename", null),
        f.a.a.i.q.g.d("__typename", "__typename", kotlin.z.n_2.b(f.a.a.i.q.c.a.a(new String[] {
            "GQLRestricted"
        })))
      };

      @NotNull private final GqlPlayer gqlPlayer;

      /**
       * Null when no GqlRestricted data was read for this player.
       */
      @Nullable private final GqlRestricted gqlRestricted;

      public Fragments(@NotNull GqlPlayer gqlPlayer, @Nullable GqlRestricted gqlRestricted) {
        this.gqlPlayer = gqlPlayer;
        this.gqlRestricted = gqlRestricted;
      }

      @NotNull public final GqlPlayer getGqlPlayer() {
        return this.gqlPlayer;
      }

      @Nullable public final GqlRestricted getGqlRestricted() {
        return this.gqlRestricted;
      }

      public final f.a.a.i.v.n_2 marshaller() {
        return new f.a.a.i.v.n_2() {
          @Override public void a(f.a.a.i.v.p writer) {
            writer.g(gqlPlayer.marshaller());
            // Writes GqlPlayer's data first, then GqlRestricted's, or null when it is absent,
            // matching the read order in parse.
            writer.g(gqlRestricted == null ? null : gqlRestricted.marshaller());
          }
        };
      }

      @Override public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof VideoQuery.Player.Fragments) {
          VideoQuery.Player.Fragments that = (VideoQuery.Player.Fragments) o;

          // Both fragments must match, and a null gqlRestricted equals only another null one.
          return ((this.gqlPlayer == null) ? (that.gqlPlayer == null) : this.gqlPlayer.equals(that.gqlPlayer))
            && ((this.gqlRestricted == null) ? (that.gqlRestricted == null) : this.gqlRestricted.equals(that.gqlRestricted));
        }

        return false;
      }

      @Override public int hashCode() {
        // Same fold as Player: gqlPlayer hash 3 and null gqlRestricted give 3*31+0=93.
        int h = ((gqlPlayer != null) ? gqlPlayer.hashCode() : 0) * 31;
        return h + ((gqlRestricted != null) ? gqlRestricted.hashCode() : 0);
      }

      @Override public String toString() {
        return "Fragments(gqlPlayer=" + gqlPlayer + ", gqlRestricted=" + gqlRestricted + ")";
      }

      public static final class Companion {
        private Companion() {
        }

        public final VideoQuery.Player.Fragments parse(@NotNull f.a.a.i.v.o reader) {
          f.a.a.i.q[] responseFields = VideoQuery.Player.Fragments.fields;
          // GqlPlayer is required, so its result is checked right after reading, and a missing
          // fragment throws NullPointerException.
          GqlPlayer gqlPlayer = (GqlPlayer) reader.b(responseFields[0], new Function1<f.a.a.i.v.o, GqlPlayer>() {
            @Override public final @NotNull GqlPlayer invoke(@NotNull f.a.a.i.v.o reader) {
              return GqlPlayer.Companion.parse(reader);
            }
          });
          Intrinsics.checkNotNull(gqlPlayer);
          // GqlRestricted is read through the second descriptor and left unchecked, so a null
          // result is stored as is.
          GqlRestricted gqlRestricted = (GqlRestricted) reader.b(responseFields[1], new Function1<f.a.a.i.v.o, GqlRestricted>() {
            @Override public final @Nullable GqlRestricted invoke(@NotNull f.a.a.i.v.o reader) {
              return GqlRestricted.Companion.map(reader);
            }
          });
          return new VideoQuery.Player.Fragments(gqlPlayer, gqlRestricted);
        }
      }
    }
  }

  /**
   * Has only a private constructor and no members, so the static Companion field holds its sole
   * instance.
   */
  public static final class Companion {
    private Companion() {
    }
  }
}
