/*
 * Describes the RelatedVideosById GraphQL operation and parses its result. The query holds a video
 * id and an optional list type, exposes them as variables, and supplies the minified document,
 * name and id for the request body. The response is read top-down through nested types: Data holds
 * an optional Video, Video holds the required relatedVideos list, and each RelatedVideo wraps a
 * GqlVideo fragment. Small function objects in this package link each level to the next companion
 * read method. Every level also has a marshaller that writes the same shape back out in field
 * order.
 */
package app.video.query;

import app.video.query.CustomType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.elbelia.tv.fragment.GqlVideo;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

/**
 * Both variables are final and the variables object reads them through the getters when it is
 * called, so a query's request values never change after construction.
 */
public final class RelatedVideosByIdQuery implements ParsedOperation.ParsedQuery {
  public static final Companion Companion = new Companion(null);

  /**
   * Minified once at class load. The GqlVideo and GqlTelvetec fragment definitions must stay in
   * this text, because the selection spreads ...GqlVideo and a GraphQL document that uses an
   * undefined fragment is invalid.
   */
  private static final String queryText = QueryDocumentMinifier.minify("query RelatedVideosById($videoId: ID!, $listType: String) {\n  video(id: $videoId) {\n    __typename\n    relatedVideos(list: $listType) {\n      __typename\n      ...GqlVideo\n    }\n  }\n}\nfragment GqlVideo on GQLVideo {\n  __typename\n  id\n  title\n  description\n  isInWatchlist\n  viewCount\n  score {\n    __typename\n    dislike\n    like\n    userScore\n  }\n  channel {\n    __typename\n    id\n    avatar\n    slug\n    name\n  }\n  program {\n    __typename\n    id\n    name\n    isSubscribed\n  }\n  telvetec {\n    __typename\n    ...GqlTelvetec\n  }\n  publishedAt\n  smallThumbnail: thumbnail(resolution: H320)\n  thumbnail(resolution: H540)\n  maxResolutionThumbnail: thumbnail(resolution: H720)\n  viewToken\n  duration\n  restrictionList\n  teaser {\n    __typename\n    teaserAnimation {\n      __typename\n      reference\n    }\n  }\n}\nfragment GqlTelvetec on GQLTelvetec {\n  __typename\n  id\n  trackingUrl\n  brandName\n  type\n  ... on GQLTelvetecDirect {\n    direct {\n      __typename\n      cta\n      buyIcon\n      buyText\n    }\n  }\n  ... on GQLTelvetecMultiple {\n    products {\n      __typename\n      productName\n      productDescription\n      productImage\n      productPrice\n      productCTA\n      productButtonColor\n    }\n  }\n}");

  /**
   * Returns the same operation name that the query in queryText declares; one shared instance
   * serves every query object.
   */
  private static final OperationName operation = new OperationName() {
    @Override
    public String name() {
      return "RelatedVideosById";
    }
  };

  /**
   * Required ID variable, written through the custom-scalar path with CustomType.ID.
   */
  private final String videoId;

  /**
   * Input tells a value that was never set apart from one set to null, and the variables code
   * sends listType only when it is defined.
   */
  private final Input<String> listType;

  /**
   * Built per query instance and bound to its enclosing object, so the marshaller and valueMap
   * both read this query's fields at the moment they are called.
   */
  private final transient Operation.Variables variables = new Operation.Variables() {
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The ID goes through writeCustom rather than writeString, so the scalar adapter
          // registered for CustomType.ID controls how the value is encoded.
          writer.writeCustom("videoId", CustomType.ID, RelatedVideosByIdQuery.this.getVideoId());
          // listType is only sent when it was explicitly defined
          if (RelatedVideosByIdQuery.this.getListType().defined) {
            writer.writeString("listType", RelatedVideosByIdQuery.this.getListType().value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Uses the same defined check as the marshaller, so both views of the variables carry the
      // same keys, and the LinkedHashMap keeps videoId first; an absent listType gives {videoId},
      // a defined one gives {videoId, listType}.
      Map<String, Object> map = new LinkedHashMap<String, Object>();
      map.put("videoId", RelatedVideosByIdQuery.this.getVideoId());

      if (RelatedVideosByIdQuery.this.getListType().defined) {
        map.put("listType", RelatedVideosByIdQuery.this.getListType().value);
      }
      return map;
    }
  };

  /**
   * Nothing is checked here; a null listType fails only later, with a NullPointerException, when
   * the variables are marshalled or mapped.
   */
  public RelatedVideosByIdQuery(String videoId, Input<String> listType) {
    this.videoId = videoId;
    this.listType = listType;
  }

  public final String getVideoId() {
    return this.videoId;
  }

  public final Input<String> getListType() {
    return this.listType;
  }

  @Override
  public OperationName name() {
    return operation;
  }

  @Override
  public Operation.Variables variables() {
    return this.variables;
  }

  @Override
  public String operationId() {
    // Constant identifier returned unchanged; it sits beside queryText, so editing the query text
    // without changing it leaves the two out of step.
    return "8e76a886f90706e77235d0319dbc8b161e98bdd1c06a7716949bd7904bd39c45";
  }

  @Override
  public String queryDocument() {
    return queryText;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast expects data produced by this query's own mapper, and any other Data type throws
    // ClassCastException; adaptData returns its argument unchanged, so the same object is passed
    // through.
    RelatedVideosByIdQuery.Data queryData = (RelatedVideosByIdQuery.Data) data;
    adaptData(queryData);
    return queryData;
  }

  @Override
  public ResponseFieldMapper<RelatedVideosByIdQuery.Data> responseFieldMapper() {
    // A fresh, stateless mapper on each call; it forwards the reader to Data.Companion.read, which
    // starts the top-down parse.
    return new DataResponseMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Request assembly is left to the composer, which is given this operation itself; the two
    // flags choose whether a persisted-query id and the query text go in the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public RelatedVideosByIdQuery.Data adaptData(RelatedVideosByIdQuery.Data data) {
    return data;
  }

  @Override
  public int hashCode() {
    // Combines the fields as 31 * h(videoId) + h(listType), using 0 for a null field, which
    // matches the fields equals compares; a query with both fields null hashes to 0.
    int result = (this.videoId != null ? this.videoId.hashCode() : 0) * 31;
    return result + (this.listType != null ? this.listType.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof RelatedVideosByIdQuery) {
      RelatedVideosByIdQuery relatedVideosByIdQuery = (RelatedVideosByIdQuery) other;
      // Value equality over both constructor arguments, so two queries for the same video and list
      // type behave as the same key.
      if (Intrinsics.areEqual(videoId, relatedVideosByIdQuery.videoId) &&
              Intrinsics.areEqual(listType, relatedVideosByIdQuery.listType)) {
        return true;
      } else return false;
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    return "RelatedVideosByIdQuery(videoId=" + this.videoId + ", listType=" + this.listType +
        ")";
  }

  /**
   * Root of the parsed response; its only field is video, which may be null.
   */
  public static final class Data implements Operation.Data {
    public static final RelatedVideosByIdQuery.Data.Companion Companion = new RelatedVideosByIdQuery.Data.Companion(null);

    /**
     * A single object field: the response key and field name are both video, its id argument is
     * bound by name to the videoId variable, and the true flag marks it optional, so a missing
     * video reads as null.
     */
    private static final ResponseField[] FIELDS = {ResponseField.Companion.forObject("video", "video",
        MapsKt.mapOf(TuplesKt.to("id",
            MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "videoId")))), true, null)};

    private final RelatedVideosByIdQuery.Video video;

    public Data(RelatedVideosByIdQuery.Video video) {
      this.video = video;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the single field; a null video is written as a null object instead of calling a
          // marshaller.
          ResponseField field = RelatedVideosByIdQuery.Data.getFields()[0];
          RelatedVideosByIdQuery.Video it = RelatedVideosByIdQuery.Data.this.getVideo();
          writer.writeObject(field, it != null ? it.marshaller() : null);
        }
      };
    }

    public final RelatedVideosByIdQuery.Video getVideo() {
      return this.video;
    }

    @Override
    public int hashCode() {
      return this.video != null ? this.video.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (other instanceof RelatedVideosByIdQuery.Data) {
        RelatedVideosByIdQuery.Data data = (RelatedVideosByIdQuery.Data) other;
        if (Intrinsics.areEqual(video, data.video)) {
          return true;
        } else return false;
      } else {
        return false;
      }
    }

    @Override
    public String toString() {
      return "Data(video=" + this.video + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
        this();
      }

      public final RelatedVideosByIdQuery.Data read(ResponseReader reader) {
        // readObject calls VideoReadFunction with a reader for the nested object; no null check
        // follows because the field is optional, so Data may hold a null video.
        RelatedVideosByIdQuery.Video video = reader.readObject(RelatedVideosByIdQuery.Data.getFields()[0],
            VideoReadFunction.INSTANCE);

        return new RelatedVideosByIdQuery.Data(video);
      }
    }
  }

  public static final class Video {
    public static final RelatedVideosByIdQuery.Video.Companion Companion = new RelatedVideosByIdQuery.Video.Companion(null);

    /**
     * Both fields are required; the list argument of relatedVideos is bound to the listType
     * variable, which is left out of the request when listType is not defined.
     */
    private static final ResponseField[] FIELDS = {
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forList("relatedVideos", "relatedVideos",
            MapsKt.mapOf(TuplesKt.to("list",
                MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "listType")))), false, null)};

    private final String typename;

    private final List<RelatedVideosByIdQuery.RelatedVideo> relatedVideos;

    public Video(String typename, List<RelatedVideosByIdQuery.RelatedVideo> relatedVideos) {
      this.typename = typename;
      this.relatedVideos = relatedVideos;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RelatedVideosByIdQuery.Video.getFields()[0], RelatedVideosByIdQuery.Video.this.getTypename());
          // Fields are written in FIELDS order; the list goes through RelatedVideosWriter, which
          // emits one object item per element.
          writer.writeList(RelatedVideosByIdQuery.Video.getFields()[1], RelatedVideosByIdQuery.Video.this.getRelatedVideos(), RelatedVideosWriter.INSTANCE);
        }
      };
    }

    public final String getTypename() {
      return this.typename;
    }

    public final List<RelatedVideosByIdQuery.RelatedVideo> getRelatedVideos() {
      return this.relatedVideos;
    }

    @Override
    public int hashCode() {
      // Same 31 * h(typename) + h(relatedVideos) scheme as the query, with 0 for null; the list
      // hash covers every element, so it walks the whole list.
      String typename = this.typename;
      int result = (typename != null ? typename.hashCode() : 0) * 31;
      List<RelatedVideosByIdQuery.RelatedVideo> relatedVideos = this.relatedVideos;
      return result + (relatedVideos != null ? relatedVideos.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (other instanceof RelatedVideosByIdQuery.Video) {
        RelatedVideosByIdQuery.Video video = (RelatedVideosByIdQuery.Video) other;
        if (Intrinsics.areEqual(typename, video.typename) &&
                Intrinsics.areEqual(relatedVideos, video.relatedVideos)) return true; else return false;
      } else {
        return false;
      }
    }

    @Override
    public String toString() {
      return "Video(__typename=" + this.typename + ", relatedVideos=" + this.relatedVideos + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
        this();
      }

      public final RelatedVideosByIdQuery.Video read(ResponseReader reader) {
        String typename = reader.readString(RelatedVideosByIdQuery.Video.getFields()[0]);
        // checkNotNull throws a NullPointerException when __typename is missing, which matches the
        // field being declared non-optional.
        Intrinsics.checkNotNull(typename);

        // readList calls RelatedVideoListReadFunction once per item; an empty list gives an empty
        // list, and only a missing list fails the check below.
        List<RelatedVideosByIdQuery.RelatedVideo> relatedVideos = reader.readList(RelatedVideosByIdQuery.Video.getFields()[1], RelatedVideoListReadFunction.INSTANCE);
        Intrinsics.checkNotNull(relatedVideos);

        return new RelatedVideosByIdQuery.Video(typename, relatedVideos);
      }
    }
  }

  /**
   * One element of relatedVideos; apart from __typename, all of its data comes from the GqlVideo
   * fragment.
   */
  public static final class RelatedVideo {
    public static final RelatedVideosByIdQuery.RelatedVideo.Companion Companion = new RelatedVideosByIdQuery.RelatedVideo.Companion(null);

    private static final ResponseField[] FIELDS = {
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forString("__typename", "__typename", null, false, null)};

    private final String typename;

    /**
     * Holds the fields of the GqlVideo spread, which sit in the same response object as __typename
     * rather than under a key of their own.
     */
    private final Fragments fragments;

    public RelatedVideo(String typename, Fragments fragments) {
      this.typename = typename;
      this.fragments = fragments;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    public final Fragments getFragments() {
      return this.fragments;
    }

    public final String getTypename() {
      return this.typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the fragment writes its fields into the same writer,
          // so the output object is flat, as the spread is in the query.
          writer.writeString(RelatedVideosByIdQuery.RelatedVideo.getFields()[0], RelatedVideosByIdQuery.RelatedVideo.this.getTypename());
          RelatedVideosByIdQuery.RelatedVideo.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    @Override
    public int hashCode() {
      String typename = this.typename;
      int result = (typename != null ? typename.hashCode() : 0) * 31;
      Fragments fragments = this.fragments;
      return result + (fragments != null ? fragments.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (other instanceof RelatedVideo) {
        RelatedVideo relatedVideo = (RelatedVideo) other;
        if (Intrinsics.areEqual(this.typename, relatedVideo.typename) && Intrinsics.areEqual(this.fragments, relatedVideo.fragments)) {
          return true;
        }
        return false;
      } else {
        return false;
      }
    }

    @Override
    public String toString() {
      return "RelatedVideo(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
    }

    public static final class Fragments {
      public static final RelatedVideosByIdQuery.RelatedVideo.Fragments.Companion Companion = new RelatedVideosByIdQuery.RelatedVideo.Fragments.Companion(null);

      /**
       * A single fragment field declared with no type conditions, from which readFragment builds a
       * GqlVideo out of the current object.
       */
      private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};

      private final GqlVideo gqlVideo;

      public Fragments(GqlVideo gqlVideo) {
        this.gqlVideo = gqlVideo;
      }

      public static final ResponseField[] getFields() {
        return FIELDS;
      }

      public final GqlVideo getGqlVideo() {
        return this.gqlVideo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the GqlVideo marshaller's fields into the enclosing object;
            // gqlVideo is dereferenced without a check, relying on read() having rejected null.
            writer.writeFragment(RelatedVideosByIdQuery.RelatedVideo.Fragments.this.getGqlVideo().marshaller());
          }
        };
      }

      @Override
      public int hashCode() {
        GqlVideo gqlVideo = this.gqlVideo;
        return gqlVideo != null ? gqlVideo.hashCode() : 0;
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        } else if (other instanceof RelatedVideo.Fragments) {
          RelatedVideo.Fragments fragments = (RelatedVideo.Fragments) other;
          if (Intrinsics.areEqual(this.gqlVideo, fragments.gqlVideo)) {
            return true;
          }
          return false;
        } else {
          return false;
        }
      }

      @Override
      public String toString() {
        return "Fragments(gqlVideo=" + this.gqlVideo + ")";
      }

      public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
          this();
        }

        public final RelatedVideo.Fragments read(ResponseReader reader) {
          // Reads from the same reader the RelatedVideo uses, because a fragment spread shares its
          // parent object; the check below turns a missing fragment into a NullPointerException.
          GqlVideo gqlVideo = reader.readFragment(RelatedVideo.Fragments.getFields()[0],
                  GqlVideoReadFunction.INSTANCE);
          Intrinsics.checkNotNull(gqlVideo);

          return new RelatedVideo.Fragments(gqlVideo);
        }
      }
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
        this();
      }

      public final RelatedVideo read(ResponseReader reader) {
        String typename = reader.readString(RelatedVideosByIdQuery.RelatedVideo.getFields()[0]);
        // An item without __typename fails here, before any GqlVideo field is parsed.
        Intrinsics.checkNotNull(typename);
        // Fragments are read from this same reader rather than through readObject, since the
        // spread has no key of its own.
        Fragments fragments = RelatedVideosByIdQuery.RelatedVideo.Fragments.Companion.read(reader);
        return new RelatedVideosByIdQuery.RelatedVideo(typename, fragments);
      }
    }
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The static Companion field is built through this public constructor, which only forwards to
     * the private one; the marker is passed as null and is never read.
     */
    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
