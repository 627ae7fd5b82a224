/*
 * Converts GraphQL response fragments and query results into the app's model objects: videos,
 * lives, programs, channels, categories, comments, notifications, player configuration and
 * shopping markers. Entry points such as toVideo, toLive and toContentDetail unwrap nested
 * fragment chains, treating any null link as absent. They pass the pieces to smaller mappers
 * (toPlayerInfo, toPlayerSkin, toRestriction, toTelvetec) and assemble one model. The list mappers
 * share one loop: walk the input in order, map each non-null item whose fragment chain is
 * complete, and drop the rest. Dates go through DateUtils.parseDate with the shared format and UTC
 * zone, except comment timestamps, which pass through unparsed.
 */
package app.extensions;

import app.video.query.CategoryQuery;
import app.video.query.ChannelProgramsQuery;
import app.video.query.FeaturedChannelQuery;
import app.video.query.LiveDetailQuery;
import app.video.query.LiveQuery;
import app.video.query.OriginalsQuery;
import app.video.query.ScoreLiveMutation;
import app.video.query.ScoreVideoMutation;
import app.video.query.UserProfileQuery;
import app.video.query.UserSettingQuery;
import app.video.query.VideoDetailQuery;
import app.video.query.VideoQuery;
import app.notification.DateUtils;
import app.video.query.WatchableStatus;

import com.elbelia.tv.fragment.GqlChannel;
import com.elbelia.tv.fragment.GqlChat;
import com.elbelia.tv.fragment.GqlComment;
import com.elbelia.tv.fragment.GqlCommentList;
import com.elbelia.tv.fragment.GqlLive;
import com.elbelia.tv.fragment.GqlLiveList;
import com.elbelia.tv.fragment.GqlNotification;
import com.elbelia.tv.fragment.GqlNotificationList;
import com.elbelia.tv.fragment.GqlPlayer;
import com.elbelia.tv.fragment.GqlPlayerSkin;
import com.elbelia.tv.fragment.GqlProfile;
import com.elbelia.tv.fragment.GqlProgramList;
import com.elbelia.tv.fragment.GqlReplyComment;
import com.elbelia.tv.fragment.GqlRestricted;
import com.elbelia.tv.fragment.GqlTelvetec;
import com.elbelia.tv.fragment.GqlVideo;
import com.elbelia.tv.fragment.GqlVideoList;
import com.elbelia.tv.fragment.GqlWatchable;
import com.elbelia.tv.fragment.LivePolling;
import com.elbelia.tv.fragment.GqlProgram;
import com.elbelia.tv.fragment.VideoPolling;
import com.elbelia.tv.model.AccessRequirement;
import com.elbelia.tv.model.BrightcovePlayerInfo;
import com.elbelia.tv.model.Category;
import com.elbelia.tv.model.Channel;
import com.elbelia.tv.model.ChatMessage;
import com.elbelia.tv.model.Comment;
import com.elbelia.tv.model.CommentPage;
import com.elbelia.tv.model.ContentDetail;
import com.elbelia.tv.model.Emptiable;
import com.elbelia.tv.model.Live;
import com.elbelia.tv.model.LivePollingData;
import com.elbelia.tv.model.Marker;
import com.elbelia.tv.model.MediaSource2;
import com.elbelia.tv.model.Notification;
import com.elbelia.tv.model.PageInfo;
import com.elbelia.tv.model.PlayerInfo;
import com.elbelia.tv.model.PlayerSkin;
import com.elbelia.tv.model.Profile;
import com.elbelia.tv.model.Program;
import com.elbelia.tv.model.Restriction;
import com.elbelia.tv.model.Score;
import com.elbelia.tv.model.Settings2;
import com.elbelia.tv.model.TelvetecDirect;
import com.elbelia.tv.model.TelvetecMultiple;
import com.elbelia.tv.model.TelvetecProduct;
import com.elbelia.tv.model.Video;
import com.elbelia.tv.model.VideoIdRequest;
import com.elbelia.tv.model.VideoPollingData;
import com.elbelia.tv.model.Watchable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.z.n_2;

/**
 * Holds only static mapping methods that take the source object as their first parameter. There
 * are no fields, so nothing is shared between calls and the methods can be called in any order.
 */
public final class ModelMapperKt {

/**
 * Builds a Restriction from the restriction type string and, when the data is the ticket variant,
 * from its action URL and ticket group id. The type is matched against each AccessRequirement
 * constant's toString(): a type equal to REQUIRE_LOGGED_IN.toString() gives REQUIRE_LOGGED_IN,
 * while a null type matches neither and ends as USE_TICKET. When the data is missing or is another
 * variant, the URL and the group id are both null.
 */
public static final Restriction toRestriction(GqlRestricted $this$asRestriction) {
  GqlRestricted.AsGQLRestrictedTicketData asGQLRestrictedTicketData;
  String restrictionType = $this$asRestriction.getRestrictionType();
  // Unknown restriction types fall back to requiring a ticket
  AccessRequirement localAccessRequirement = Intrinsics.areEqual(restrictionType, AccessRequirement.USE_TICKET.toString()) ? AccessRequirement.USE_TICKET :
          Intrinsics.areEqual(restrictionType, AccessRequirement.REQUIRE_LOGGED_IN.toString()) ? AccessRequirement.REQUIRE_LOGGED_IN : AccessRequirement.USE_TICKET;
  GqlRestricted.Data data = $this$asRestriction.getData();
  if (data != null) {
    asGQLRestrictedTicketData = data.getAsGQLRestrictedTicketData();
  } else {
    asGQLRestrictedTicketData = null;
  }
  // Both ticket fields are read from the same variant object, so either both come from one ticket
  // payload or both are null.
  return new Restriction(localAccessRequirement, asGQLRestrictedTicketData != null ? asGQLRestrictedTicketData.getActionUrl() : null,asGQLRestrictedTicketData != null ? asGQLRestrictedTicketData.getTicketGroupId(): null);
}

/**
 * Copies like, dislike and the user's own score from the live-scoring mutation. toScoreFromList
 * does the same for the video-scoring mutation, whose Score is a separate nested type, so each
 * needs its own method.
 */
public static final Score toScore(ScoreLiveMutation.Score $this$asScore) {
  return new Score($this$asScore.getLike(), $this$asScore.getDislike(), $this$asScore.getUserScore());
}


public static final Score toScoreFromList(ScoreVideoMutation.Score $this$asScore) {
    return new Score($this$asScore.getLike(), $this$asScore.getDislike(), $this$asScore.getUserScore());
}

/**
 * Maps the user's notification preferences, passing the email flag first and the push flag second,
 * in the Settings2 constructor order.
 */
public static final Settings2 toSettings(UserSettingQuery.Settings2 $this$asSettings) {
  return new Settings2($this$asSettings.getEmailNotification(), $this$asSettings.getPushNotification());
}

/**
 * Chooses the marker variant by the fragment's type: DIRECT goes to toTelvetecDirect, MULTIPLE
 * goes to toTelvetecMultiple, and any other type gives null. Either sub-mapper can also return
 * null when its variant payload is missing, so callers must accept a null Marker. getType() must
 * be non-null, since a switch on a null enum throws NullPointerException.
 */
public static final Marker toTelvetec(GqlTelvetec $this$asTelvetec) {
  Marker telvetec;
  switch ($this$asTelvetec.getType()) {
    case DIRECT:
      telvetec = toTelvetecDirect($this$asTelvetec);
      break;
    case MULTIPLE:
      telvetec = toTelvetecMultiple($this$asTelvetec);
      break;
    default:
      telvetec = null;
      break;
  }

  return telvetec;
}

/**
 * Returns a direct marker only when the fragment carries the direct variant and that variant has
 * its direct block; otherwise it returns null. The tracking URL and brand name come from the
 * shared fragment, while the call-to-action, buy text and buy icon come from the direct block.
 */
public static final TelvetecDirect toTelvetecDirect(GqlTelvetec $this$asTelvetecDirect) {
  GqlTelvetec.AsGQLTelvetecDirect asDirect = $this$asTelvetecDirect.getAsGQLTelvetecDirect();
  if (asDirect != null) {
    GqlTelvetec.Direct direct = asDirect.getDirect();
    if (direct != null) {
      return new TelvetecDirect($this$asTelvetecDirect.getTrackingUrl(), $this$asTelvetecDirect.getBrandName(),
              direct.getCta(), direct.getBuyText(), direct.getBuyIcon());
    }
  }

  return null;
}

/**
 * Returns a multi-product marker when the multiple variant and its product list are present, and
 * null otherwise. toProductList drops null entries, so an empty or all-null product list still
 * yields a marker with an empty list.
 */
public static final TelvetecMultiple toTelvetecMultiple(GqlTelvetec $this$asTelvetecMultiple) {
  GqlTelvetec.AsGQLTelvetecMultiple asMultiple = $this$asTelvetecMultiple.getAsGQLTelvetecMultiple();
  if (asMultiple != null) {
    List<GqlTelvetec.Product> products = asMultiple.getProducts();
    if (products != null) {
      List<TelvetecProduct> productList = toProductList(products);
      if (productList != null) {
        return new TelvetecMultiple($this$asTelvetecMultiple.getTrackingUrl(), $this$asTelvetecMultiple.getBrandName(), productList);
      }
    }
  }

  return null;
}

/**
 * Copies the six product fields one to one, in this order: name, description, image, price,
 * call-to-action, button colour.
 */
public static final TelvetecProduct toTelvetecProduct(GqlTelvetec.Product $this$asTelvetecProduct) {
  return new TelvetecProduct($this$asTelvetecProduct.getProductName(),
          $this$asTelvetecProduct.getProductDescription(),
          $this$asTelvetecProduct.getProductImage(),
          $this$asTelvetecProduct.getProductPrice(),
          $this$asTelvetecProduct.getProductCTA(),
          $this$asTelvetecProduct.getProductButtonColor());
}

/**
 * Reads the query's GqlPlayer fragment as the Brightcove variant and as the Elbelia variant, then
 * picks a player info and a skin from them. It reads the restriction from the GqlRestricted
 * fragment beside the player. It passes these, with the GqlVideo fragment, to the four-argument
 * toVideo. A missing link in any of these chains leaves that piece null.
 */
public static final Video toVideo(VideoQuery.Video $this$asVideo) {
  GqlPlayer.AsGQLBrightcovePlayer player=null;
  GqlPlayer.AsGQLElbeliaPlayer sourcePlayer=null;
  VideoQuery.Player temp=$this$asVideo.getPlayer();
  if(temp!=null){
    VideoQuery.Player.Fragments fragments=temp.getFragments();
    if(fragments!=null){
      GqlPlayer temp2 = fragments.getGqlPlayer();
      if(temp2 != null)
        player= temp2.getAsGQLBrightcovePlayer();
    }
  }
  // A second pass over the same player chain reads the Elbelia variant from the same GqlPlayer.
  VideoQuery.Player temp3=$this$asVideo.getPlayer();
  if(temp3!=null){
    VideoQuery.Player.Fragments fragments3= temp3.getFragments();
    if(fragments3 != null){
      GqlPlayer temp4 = fragments3.getGqlPlayer();
      if(temp4 != null)
        sourcePlayer= temp4.getAsGQLElbeliaPlayer();
    }
  }

  // Player with own sources wins over the Brightcove player
  Emptiable localPlayer;
  localPlayer=null;
  if(sourcePlayer != null){
    localPlayer = toPlayerInfoWithSources(sourcePlayer);
  }
  // toPlayerInfoWithSources always constructs a PlayerInfo, so this Brightcove fallback is reached
  // only when there is no Elbelia player.
  if(localPlayer == null){
      if (player != null) {
          localPlayer = toPlayerInfo(player);
      }
  }

  // The skin uses the opposite precedence to the player. The Brightcove player's skin is tried
  // first, and the Elbelia player's skin only if that gave nothing. With both variants present,
  // the result pairs the Elbelia player with the Brightcove skin.
  PlayerSkin localPlayerSkin=null;
  if(player != null){
      GqlPlayer.PlayerSkin playerSkin1 = player.getPlayerSkin();
      if(playerSkin1 != null){
          GqlPlayer.PlayerSkin.Fragments fragments = playerSkin1.getFragments();
          if(fragments != null){
              GqlPlayerSkin gqlPlayerSkin= fragments.getGqlPlayerSkin();
              if(gqlPlayerSkin != null){
                  localPlayerSkin=toPlayerSkin(gqlPlayerSkin);
              }
          }
      }
  }

    if(localPlayerSkin==null){
    if(sourcePlayer != null){
        GqlPlayer.PlayerSkin1 playerSkin2 = sourcePlayer.getPlayerSkin();
        if(playerSkin2 != null){
            GqlPlayer.PlayerSkin1.Fragments fragments = playerSkin2.getFragments();
            if(fragments != null){
                GqlPlayerSkin gqlPlayerSkin= fragments.getGqlPlayerSkin();
                if(gqlPlayerSkin != null){
                    localPlayerSkin=toPlayerSkin(gqlPlayerSkin);
                }
            }
        }
    }
    }

    // The restriction sits next to the player in the same Fragments object, so it is read whatever
    // the player variant is. It stays null when the player, its fragments or the restriction
    // fragment is absent.
    Restriction localRestriction=null;

    VideoQuery.Player temp5=$this$asVideo.getPlayer();
    if(temp5 != null){
        VideoQuery.Player.Fragments fragments = temp5.getFragments();
        if(fragments != null){
            GqlRestricted temp6=fragments.getGqlRestricted();
            if(temp6!=null)
            localRestriction=toRestriction(temp6);
        }
    }

    // getFragments() and its GqlVideo must be non-null here, because unlike the player chain this
    // path is not null-checked.
    return toVideo($this$asVideo.getFragments().getGqlVideo(),localPlayer,localRestriction,localPlayerSkin);

}

/**
 * Builds a Video from the shared GqlVideo fragment and the player, restriction and skin the caller
 * has already resolved. Any of those three may be null, as they are for every item of toVideoList.
 * The published-at string is parsed with the shared DateUtils format in UTC.
 */
public static final Video toVideo(GqlVideo $this$asVideo, Emptiable player, Restriction restriction, PlayerSkin playerSkin) {

    String id = $this$asVideo.getId();
    String title = $this$asVideo.getTitle();
    String desc = $this$asVideo.getDescription();
    // The program field holds the program's name. getProgram() must be
    // non-null.
    String program = $this$asVideo.getProgram().getName();
    String thumbnail = $this$asVideo.getThumbnail();
    String smallThumbnail = $this$asVideo.getSmallThumbnail();
    String portraitThumbnail=$this$asVideo.getThumbnail();
    String landscapeThumbnail = $this$asVideo.getMaxResolutionThumbnail();
    Integer duration=$this$asVideo.getDuration();
    Date publishedAt= DateUtils.parseDate($this$asVideo.getPublishedAt(),DateUtils.getDateFormat(),DateUtils.getUtc());
    int viewCount = $this$asVideo.getViewCount();
    String viewToken = $this$asVideo.getViewToken();
    List restrictionList= n_2.O($this$asVideo.getRestrictionList());
    Marker telvetec = null;
    // Each level of the telvetec chain may be absent, and toTelvetec itself returns null for types
    // other than DIRECT and MULTIPLE, so the marker can be null either way.
    GqlVideo.Telvetec temp16=$this$asVideo.getTelvetec();
    if(temp16 != null){
        GqlVideo.Telvetec.Fragments frags=temp16.getFragments();
        if(frags!=null){
            GqlTelvetec temp17 = frags.getGqlTelvetec();
            if(temp17 != null){
                telvetec=toTelvetec(temp17);
            }
        }
    }

    String teaser=null;
    // The teaser is the reference of the teaser animation and stays null unless both the teaser
    // and its animation are present.
    GqlVideo.Teaser temp20=$this$asVideo.getTeaser();
    if(temp20 != null){
        GqlVideo.TeaserAnimation animation=temp20.getTeaserAnimation();
        if(animation != null){
            teaser=animation.getReference();
        }
    }

    // Every argument is passed, because Java cannot use the Kotlin constructor defaults
    return new Video(id,title,desc,program,thumbnail,smallThumbnail,portraitThumbnail,landscapeThumbnail,duration,publishedAt,viewCount,viewToken,player,restriction,restrictionList,playerSkin,telvetec,false,teaser);
}

/**
 * Each set bit in mask discards the matching argument: bit 1 the player, bit 2 the restriction,
 * bit 4 the skin. The marker parameter is ignored. For example, mask 7 (1+2+4) nulls all three, as
 * toVideoList uses it, while mask 5 keeps only the restriction.
 */
public static Video createVideo$default(GqlVideo video, Emptiable player ,Restriction restriction, PlayerSkin playerSkin, int mask, Object marker) {
    return toVideo(video,(mask & 1) != 0?null:player,(mask & 2) != 0?null:restriction,(mask & 4) != 0?null:playerSkin);
}

/**
 * Maps a watchable to a Video only when it is the video variant, and returns null otherwise.
 * Player, skin and restriction are resolved from the video variant's player, with the same
 * precedence as toVideo. Id, title, thumbnails, duration, date and restriction list are read from
 * the watchable itself, not from the variant.
 */
public static final Video toWatchableVideo(GqlWatchable $this$asVideo) {
    GqlPlayer.AsGQLBrightcovePlayer player=null;
    GqlPlayer.AsGQLElbeliaPlayer sourcePlayer=null;

    GqlWatchable.VideoWatchable gqlVideo = $this$asVideo.getAsGQLVideo();
    if(gqlVideo == null){
        return null;
    }
    GqlWatchable.Player player2=$this$asVideo.getAsGQLVideo().getPlayer();
        if(player2!=null){
            GqlWatchable.Player.Fragments fragments=  player2.getFragments();
            if(fragments != null){
                GqlPlayer gqlPlayer=fragments.getGqlPlayer();
                if(gqlPlayer!=null){
                    player=gqlPlayer.getAsGQLBrightcovePlayer();
                }
            }
        }
        // The second pass over the same player2 reference reads the Elbelia variant; both passes
        // guard each link of the chain separately.
        if(player2!=null){
            GqlWatchable.Player.Fragments fragments2=player2.getFragments();
            if(fragments2!=null){
                GqlPlayer gqlPlayer2= fragments2.getGqlPlayer();
                if(gqlPlayer2!=null){
                    sourcePlayer = gqlPlayer2.getAsGQLElbeliaPlayer();
                }
            }
        }

  Emptiable playerInfo=null;
    if(sourcePlayer != null){
        playerInfo=toPlayerInfoWithSources(sourcePlayer);
    }
    // As in toVideo, the Brightcove player is used only when there is no Elbelia player, because
    // toPlayerInfoWithSources never returns null.
    if(playerInfo==null){
        if(player!=null){
            playerInfo=toPlayerInfo(player);
        }
    }
   // Skin precedence is reversed relative to the player: the Brightcove skin comes first and the
   // Elbelia skin is the fallback.
   PlayerSkin playerSkin=null;
    if(player!=null){
        GqlPlayer.PlayerSkin playerSkin1 = player.getPlayerSkin();
        if(playerSkin1!=null){
            GqlPlayer.PlayerSkin.Fragments fragments=  playerSkin1.getFragments();
            if(fragments != null){
                GqlPlayerSkin gqlPlayerSkin=fragments.getGqlPlayerSkin();
                if(gqlPlayerSkin!=null){
                    playerSkin=toPlayerSkin(gqlPlayerSkin);
                }
            }
        }
    }
    if(playerSkin == null){
        if(sourcePlayer !=null){
            GqlPlayer.PlayerSkin1 localPlayerSkin1=sourcePlayer.getPlayerSkin();
            if(localPlayerSkin1!=null){
                GqlPlayer.PlayerSkin1.Fragments fragmentsVar2= localPlayerSkin1.getFragments();
                if(fragmentsVar2 != null){
                    GqlPlayerSkin gqlPlayerSkinVar= fragmentsVar2.getGqlPlayerSkin();
                    if(gqlPlayerSkinVar!=null){
                        playerSkin= toPlayerSkin(gqlPlayerSkinVar);
                    }
                }
            }
        }
    }
    // The restriction comes from the GqlRestricted fragment beside the player and stays null
    // without it.
    Restriction restriction=null;

    if(player2!=null){
        GqlWatchable.Player.Fragments fragmentsVar3 = player2.getFragments();
        if(fragmentsVar3!=null){
            GqlRestricted gqlRestricted=fragmentsVar3.getGqlRestricted();
            if(gqlRestricted!=null){
                restriction=toRestriction(gqlRestricted);
            }
        }
    }

    String desc = $this$asVideo.getDescription();

    String id=$this$asVideo.getId();
    String title=$this$asVideo.getTitle();
    // getProgram() must be non-null; its name, not an id, fills the program field.
    String program=$this$asVideo.getProgram().getName();
    String thumbnail=$this$asVideo.getThumbnail();
    String smallThumbnail=$this$asVideo.getSmallThumbnail();
    String thumbnail2= $this$asVideo.getThumbnail();
    String maxResolutionThumbnail=$this$asVideo.getMaxResolutionThumbnail();
    Integer duration=$this$asVideo.getDuration();
    Date parsePublishedAt=DateUtils.parseDate($this$asVideo.getPublishedAt(),DateUtils.getDateFormat(),DateUtils.getUtc());
    List restrictionList=n_2.O($this$asVideo.getRestrictionList());

    // The view count is fixed at 0, and the view token, telvetec and teaser stay null in this
    // mapping.
    return new Video(id,title,desc,program,thumbnail,smallThumbnail,thumbnail2,maxResolutionThumbnail,duration,
            parsePublishedAt ,0,null,playerInfo,restriction,restrictionList,playerSkin,null,false,null);
}


 /**
  * Maps each item whose fragments carry a GqlVideo, keeping input order and skipping null items
  * and incomplete chains. Mask 7 means every resulting Video has no player, restriction or skin.
  * The input list must be non-null, since the for-each loop dereferences it; an empty list gives
  * an empty ArrayList.
  */
 public static final List<Video> toVideoList(List<GqlVideoList.Item> $this$asVideoList) {
     ArrayList<Video> finalList= new ArrayList<>();
     for(GqlVideoList.Item item:$this$asVideoList){
        Video video=null;
        if(item!=null){
           GqlVideoList.Item.Fragments fragments= item.getFragments();
            if(fragments!=null){
                GqlVideo temp = fragments.getGqlVideo();
                if(temp != null){
                    video = createVideo$default(temp,null,null,null,7,null);
                }
            }
        }
        // video is non-null only when the whole chain was present, so this check is what drops
        // incomplete items.
        if(video != null){
            finalList.add(video);
        }

     }
     return finalList;
}

/**
 * Keeps only the id and the restriction from a video poll. The restriction is null when the
 * player, its fragments or the GqlRestricted fragment is missing.
 */
public static final VideoPollingData toVideoPollingData(VideoPolling $this$asVideoPollingData) {
    String id = $this$asVideoPollingData.getId();
    Restriction restriction=null;
    VideoPolling.Player player=$this$asVideoPollingData.getPlayer();
    if(player!=null){
        VideoPolling.Player.Fragments fragments=player.getFragments();
        if(fragments!=null){
            GqlRestricted gqlRestricted=fragments.getGqlRestricted();
            if(gqlRestricted!=null){
                restriction=toRestriction(gqlRestricted);
            }
        }
    }
    return new VideoPollingData(id,restriction);
}

/**
 * isCurrentlyLive has three states: null when the watchable is not the live variant, otherwise the
 * live variant's flag boxed. The other fields come straight from the watchable, and type carries
 * its WatchableStatus unchanged. The method returns a Watchable for any input it does not throw
 * on.
 */
public static final Watchable toWatchableData(GqlWatchable $this$asWatchable) {
    Boolean isCurrentlyLive = $this$asWatchable.getAsGQLLive() != null ? Boolean.valueOf($this$asWatchable.getAsGQLLive().isCurrentlyLive()) : null;
    String id = $this$asWatchable.getId();
    String thumbnail = $this$asWatchable.getThumbnail();
    String title = $this$asWatchable.getTitle();
    // As in the video mappers, the program field is the program's name; getProgram() must
    // be non-null.
    String program = $this$asWatchable.getProgram().getName();
    String description = $this$asWatchable.getDescription();
    WatchableStatus type = $this$asWatchable.getType();
    return new Watchable(id,title,program,description,thumbnail,type,isCurrentlyLive);
}

/**
 * Maps each non-null program item with toProgram, in input order, and tags every program with the
 * channelName the caller supplies. Null items are skipped; the list itself must be non-null.
 */
public static final List<Program> toChannelProgramList(List<ChannelProgramsQuery.Item> $this$asProgramList, String channelName) {
        ArrayList<Program> temp=new ArrayList<>();
        for(ChannelProgramsQuery.Item programItem:$this$asProgramList){
            Program program=null;
            if(programItem!=null){
                program=toProgram(programItem,channelName);
            }
            if(program!=null){
                temp.add(program);
            }
        }
    return temp;
}


/**
 * Maps originals through their GqlProgram fragment with toProgramFragment, keeping order. Items
 * that are null or lack the fragment are dropped.
 */
public static final List<Program> toProgramList(List<OriginalsQuery.Original> $this$asProgramList) {


    ArrayList<Program> temp= new ArrayList();
    for(OriginalsQuery.Original original:$this$asProgramList){
        Program program=null;
       if(original!=null){
           OriginalsQuery.Original.Fragments fragments$iv = original.getFragments();
           if(fragments$iv!=null){
               GqlProgram programFragment2=fragments$iv.getGqlProgram();
               if(programFragment2!=null){
                   program=toProgramFragment(programFragment2);
               }
           }
       }
       if(program !=null){
           temp.add(program);
       }
    }
    return temp;
  }

  /**
   * Same walk as toProgramList, but over GqlProgramList items. Both end in toProgramFragment, so
   * channel fields missing from a program become empty strings in either list.
   */
  public static final List<Program> toProgramItemList(List<GqlProgramList.Item> $this$asProgramList) {
    ArrayList<Program> temp=new ArrayList<>();
   for(GqlProgramList.Item item:$this$asProgramList){
       Program program=null;
       if(item!=null){
           GqlProgramList.Item.Fragments fragments$iv = item.getFragments();
           if(fragments$iv!=null){
               GqlProgram gqlProgram = fragments$iv.getGqlProgram();
               if(gqlProgram!=null){
                  program= toProgramFragment(gqlProgram);
               }
           }
       }
       if(program!=null){
           temp.add(program);
       }
   }

    return temp;
  }

/**
 * Unwraps the query data and delegates. getCategoryData() must return a non-null list, since
 * toCategoryList iterates it directly.
 */
public static final List<Category> toCategories(CategoryQuery.CategoryQueryData $this$toCategories) {
    return toCategoryList($this$toCategories.getCategoryData());
  }

/**
 * Maps each non-null category in order and skips null entries; an empty input gives an empty list.
 */
public static final List<Category> toCategoryList(List<CategoryQuery.CategoryDatum> $this$toCategories) {
    ArrayList<Category> temp= new ArrayList<>();
    for(CategoryQuery.CategoryDatum categoryDatum:$this$toCategories){
        Category category=null;
        if(categoryDatum != null){
            category=toCategory(categoryDatum);
        }
        if(category != null){
            temp.add(category);
        }
    }
    return temp;
  }

/**
 * Copies name, icon and description unchanged, with no defaults for missing values.
 */
public static final Category toCategory(CategoryQuery.CategoryDatum $this$toCategory) {
    return new Category($this$toCategory.getName(), $this$toCategory.getIcon(), $this$toCategory.getDescription());
}

/**
 * The program count is the total of the channel's programs connection, so getPrograms() must be
 * non-null. Video and subscriber counts are taken as reported.
 */
public static final Channel toChannel(GqlChannel $this$asChannel) {
    return new Channel($this$asChannel.getId(), $this$asChannel.getSlug(), $this$asChannel.getName(),
            $this$asChannel.getDescription(), $this$asChannel.getAvatar(),
            $this$asChannel.getVideoCount(), $this$asChannel.getSubscriberCount(),
            $this$asChannel.getPrograms().getTotal());
}

/**
 * Keeps featured channels whose fragments carry a GqlChannel, in input order, and drops null
 * channels and channels without the fragment.
 */
public static final List<Channel> toChannelList(List<FeaturedChannelQuery.Channel> $this$asChannelList) {

    ArrayList<Channel> temp=new ArrayList<>();
    for(FeaturedChannelQuery.Channel channel:$this$asChannelList){
        Channel finalChannel=null;
        if(channel!=null){
            GqlChannel gqlChannel=null;
            FeaturedChannelQuery.Channel.Fragments fragments=channel.getFragments();
            if(fragments!=null){
               gqlChannel= fragments.getGqlChannel();
            }
            if(gqlChannel!=null){
               finalChannel=toChannel(gqlChannel);
            }
        }
        if(finalChannel!=null){
            temp.add(finalChannel);
        }
    }
    return temp;
  }

/**
 * Parses createdAt with the shared DateUtils format in UTC, unlike toComment, which stores its
 * timestamp as given.
 */
public static final ChatMessage toChat(GqlChat $this$asChat) {
    // The chat profile takes only id, name and avatar from the message; gender and age
    // come from the constructor defaults. getProfile() must be non-null.
    return new ChatMessage($this$asChat.getId(), $this$asChat.getMessage(),
            DateUtils.parseDate($this$asChat.getCreatedAt(), DateUtils.getDateFormat(), DateUtils.getUtc()),
            new Profile($this$asChat.getProfile().getId(), $this$asChat.getProfile().getName(), $this$asChat.getProfile().getAvatar(), null, null, 24, null));
}

/**
 * Builds a comment with its first page of replies already loaded. toReplies maps the reply items,
 * and the PageInfo takes the replies' next cursor and total. Its third argument is true when the
 * total is at least 30: 29 replies give false and 30 give true. The profile, its fragments and the
 * replies connection must all be non-null.
 */
public static final Comment toComment(GqlComment $this$asComment) {
    return new Comment($this$asComment.getId(), toProfileFragment($this$asComment.getProfile().getFragments().getGqlProfile()),
            $this$asComment.getMessage(), $this$asComment.getCreatedAt(), $this$asComment.isRemoved(),
            new CommentPage(new VideoIdRequest(null, 1, null), n_2.E0(toReplies($this$asComment.getReplies())),
                    new PageInfo($this$asComment.getReplies().getNextCursor(),
                            $this$asComment.getReplies().getTotal(),
                            $this$asComment.getReplies().getTotal() >= 30)));
  }

/**
 * Uses the same fields as toComment but passes null for the reply page, so a reply never carries
 * replies of its own.
 */
public static final Comment toReplyComment(GqlReplyComment $this$asComment) {
    return new Comment($this$asComment.getId(), toProfileFragment($this$asComment.getProfile().getFragments().getGqlProfile()),
            $this$asComment.getMessage(), $this$asComment.getCreatedAt(), $this$asComment.isRemoved(), null, 32, null);
  }

  /**
   * Keeps comments whose fragments carry a GqlComment, in input order. Each kept comment is mapped
   * with toComment, which also maps its replies.
   */
  public static final List<Comment> toCommentList(List<GqlCommentList.Item> $this$asCommentList) {
      ArrayList<Comment> temp=new ArrayList<>();
      for(GqlCommentList.Item gqlcommentItem:$this$asCommentList){
          Comment finalComment=null;
          if(gqlcommentItem != null){
              GqlCommentList.Item.Fragments fragments=gqlcommentItem.getFragments();
              if(fragments!=null){
                  GqlComment gqlCom=fragments.getGqlComment();
                  if(gqlCom!=null){
                      finalComment=toComment(gqlCom);
                  }
              }
          }
          if(finalComment!=null){
              temp.add(finalComment);
          }
      }
      return temp;

  }

/**
 * The anonymous profile and the telvetec stay null unless every level of their fragment chain is
 * present.
 */
public static final ContentDetail toContentDetail(LiveDetailQuery.Live $this$asContentDetail) {
    Profile anonymousProfile=null;
    LiveDetailQuery.AnonymousProfile anonProfile=$this$asContentDetail.getAnonymousProfile();
    if(anonProfile!=null){
        LiveDetailQuery.AnonymousProfile.Fragments fragments=anonProfile.getFragments();
        if(fragments!=null){
            GqlProfile gqlProfile=fragments.getGqlProfile();
            if(gqlProfile!=null){
                anonymousProfile=toProfileFragment(gqlProfile);
            }
        }
    }
    Marker telvetec=null;
    LiveDetailQuery.Telvetec liveTelvetec=$this$asContentDetail.getTelvetec();
    if(liveTelvetec!=null){
        LiveDetailQuery.Telvetec.Fragments fragments=liveTelvetec.getFragments();
        if(fragments!=null){
            GqlTelvetec gqlTelvetec=fragments.getGqlTelvetec();
            if(gqlTelvetec!=null){
                telvetec=toTelvetec(gqlTelvetec);
            }
        }
    }
    // The score is copied field by field from getScore(), and getScore() and getProgram() must
    // both be non-null. The watchlist slot is null for a live. Channel slug, avatar and name come
    // from the program's channel, and each is null when the program has no channel.
    return new ContentDetail($this$asContentDetail.getId(), $this$asContentDetail.getTitle(),
            $this$asContentDetail.getDescription(), $this$asContentDetail.getViewCount(),
            new Score($this$asContentDetail.getScore().getLike(), $this$asContentDetail.getScore().getDislike(),
                    $this$asContentDetail.getScore().getUserScore()), null,
            $this$asContentDetail.getProgram().getChannel()!=null?$this$asContentDetail.getProgram().getChannel().getSlug():null,
            $this$asContentDetail.getProgram().getChannel()!=null?$this$asContentDetail.getProgram().getChannel().getAvatar():null,
            $this$asContentDetail.getProgram().getChannel()!=null? $this$asContentDetail.getProgram().getChannel().getName():null,$this$asContentDetail.getProgram().getId(),
            $this$asContentDetail.getProgram().getName(), $this$asContentDetail.getProgram().isSubscribed(),
            DateUtils.parseDate($this$asContentDetail.getPublishedAt(), DateUtils.getDateFormat(), DateUtils.getUtc()),
            $this$asContentDetail.getTotalViewCount(), $this$asContentDetail.isAnonymousChatEnabled(),
            anonymousProfile,
            $this$asContentDetail.getMobileBackground(), telvetec, 32, null);
}

/**
 * Video counterpart of toContentDetail. The watchlist flag is the video's isInWatchlist, and the
 * channel fields come from the video's own channel rather than from its program. Total view count,
 * anonymous profile and mobile background are passed as null, and anonymous chat as false.
 * getScore() and getProgram() must be non-null.
 */
public static final ContentDetail toContentDetailAlt(VideoDetailQuery.Video $this$asContentDetail) {
    Marker telvetec=null;
    VideoDetailQuery.Telvetec videoTelvetec=$this$asContentDetail.getTelvetec();
    if(videoTelvetec!=null){
        VideoDetailQuery.Telvetec.Fragments fragments=videoTelvetec.getFragments();
        if(fragments!=null){
            GqlTelvetec gqlTelvetec=fragments.getGqlTelvetec();
            if(gqlTelvetec!=null){
                telvetec=toTelvetec(gqlTelvetec);
            }
        }
    }
    return new ContentDetail($this$asContentDetail.getId(), $this$asContentDetail.getTitle(),
            $this$asContentDetail.getDescription(), $this$asContentDetail.getViewCount(),
            new Score($this$asContentDetail.getScore().getLike(), $this$asContentDetail.getScore().getDislike(),
                    $this$asContentDetail.getScore().getUserScore()), $this$asContentDetail.isInWatchlist(),
            $this$asContentDetail.getChannel()!=null? $this$asContentDetail.getChannel().getSlug():null,
            $this$asContentDetail.getChannel()!=null?$this$asContentDetail.getChannel().getAvatar():null,
            $this$asContentDetail.getChannel()!=null?$this$asContentDetail.getChannel().getName():null,
            $this$asContentDetail.getProgram().getId(), $this$asContentDetail.getProgram().getName(), $this$asContentDetail.getProgram().isSubscribed(),
            DateUtils.parseDate($this$asContentDetail.getPublishedAt(), DateUtils.getDateFormat(), DateUtils.getUtc()),
            null,false,null,null,
            telvetec, 122880, null);
}

/**
 * Resolves the player info and skin with the same precedence as toVideo, then delegates to
 * createLive. Unlike toVideo, it does not read a restriction here; createLive reads it from the
 * GqlLive fragment's own player.
 */
public static final Live toLive(LiveQuery.Live $this$asLive){
    GqlPlayer.AsGQLBrightcovePlayer brightcovePlayer=null;
    GqlPlayer.AsGQLElbeliaPlayer sourcePlayer=null;
    LiveQuery.Player liveQueryPlayer2=$this$asLive.getPlayer();
    if(liveQueryPlayer2!=null){
        LiveQuery.Player.Fragments fragments=liveQueryPlayer2.getFragments();
        if(fragments!=null){
            GqlPlayer gqlPlayer=fragments.getGqlPlayer();
            if(gqlPlayer!=null){
                brightcovePlayer=gqlPlayer.getAsGQLBrightcovePlayer();
            }
        }
    }
     // Reuses the same variable to reread the player for the Elbelia variant; the first pass's
     // result is already held in brightcovePlayer.
     liveQueryPlayer2=$this$asLive.getPlayer();
    if(liveQueryPlayer2!=null){
        LiveQuery.Player.Fragments fragments=liveQueryPlayer2.getFragments();
        if(fragments!=null){
            GqlPlayer gqlPlayer=fragments.getGqlPlayer();
            if(gqlPlayer!=null){
                sourcePlayer=gqlPlayer.getAsGQLElbeliaPlayer();
            }
        }
    }

    Emptiable temp1=null;

    if(sourcePlayer != null){
        temp1=toPlayerInfoWithSources(sourcePlayer);
    }

   // The Brightcove player info is used only when there is no Elbelia player, because
   // toPlayerInfoWithSources never returns null.
   if(temp1 == null){
       if(brightcovePlayer!=null){
           temp1=toPlayerInfo(brightcovePlayer);
       }
   }

   // The Brightcove skin comes first and the Elbelia skin is the fallback, the reverse of the
   // player order.
   PlayerSkin temp2=null;

   if(brightcovePlayer!=null){
       GqlPlayer.PlayerSkin playerSkin=brightcovePlayer.getPlayerSkin();
       if(playerSkin != null){
           GqlPlayer.PlayerSkin.Fragments fragments=playerSkin.getFragments();
           if(fragments != null){
               GqlPlayerSkin gqlPlayerSkin=fragments.getGqlPlayerSkin();
               if(gqlPlayerSkin != null){
                   temp2=toPlayerSkin(gqlPlayerSkin);
               }
           }
       }
   }

   if(temp2 == null){
      if(sourcePlayer!=null){
          GqlPlayer.PlayerSkin1 localPlayerSkin=sourcePlayer.getPlayerSkin();
          if(localPlayerSkin!=null){
              GqlPlayer.PlayerSkin1.Fragments fragments=localPlayerSkin.getFragments();
              if(fragments!=null){
                  GqlPlayerSkin gqlPlayerSkin =fragments.getGqlPlayerSkin();
                  if(gqlPlayerSkin !=null){
                     temp2= toPlayerSkin(gqlPlayerSkin);
                  }
              }
          }
      }
   }


    // getFragments() must be non-null; the resolved player and skin are passed alongside the
    // GqlLive fragment.
    return createLive(($this$asLive.getFragments()).getGqlLive(),temp1,temp2);
}


/**
 * Builds a Live from the GqlLive fragment plus an optional player and skin. The restriction, the
 * anonymous-chat profile and the telvetec marker each come from their own fragment chain and are
 * null when a link is missing. The view count is fixed at 0, the slot after isChatEnabled is null,
 * and getProgram() must be non-null.
 */
public static final Live createLive(GqlLive $this$asLive, Emptiable player, PlayerSkin playerSkin){

    String id=$this$asLive.getId();
    String smallThumbnail=$this$asLive.getSmallThumbnail();
    String landscapeThumbnail=$this$asLive.getThumbnail();
    String title=$this$asLive.getTitle();
    boolean isCurrentlyLive=$this$asLive.isCurrentlyLive();

    String description=$this$asLive.getDescription();
    String program=$this$asLive.getProgram().getName();
    Date localDate=DateUtils.parseDate($this$asLive.getPublishedAt(),DateUtils.getDateFormat(),DateUtils.getUtc());
    boolean isChatEnabled=$this$asLive.isChatEnabled();
    // The server's schedule flag feeds the Live's isScheduleEnabled.
    boolean isDefferedEnabled=$this$asLive.isScheduleEnabled();
    String stickyChat=$this$asLive.getStickyChat();
    String viewToken=$this$asLive.getViewToken();
    GqlLive.Player player1=$this$asLive.getPlayer();

    // The restriction is read from the player inside the GqlLive fragment, not from the player
    // resolved by toLive.
    Restriction localRestriction=null;
    if(player1!=null){
        GqlLive.Player.Fragments fragments=player1.getFragments();
        if(fragments!=null){
            GqlRestricted gqlRestricted=fragments.getGqlRestricted();
            if(gqlRestricted!=null){
                localRestriction= toRestriction(gqlRestricted);
            }
        }
    }

    List restrictionList=n_2.O($this$asLive.getRestrictionList());

    boolean isAnonymousChatEnabled=$this$asLive.isAnonymousChatEnabled();
    Profile profile=null;
    GqlLive.AnonymousProfile anonProfile=$this$asLive.getAnonymousProfile();
    if(anonProfile!=null){
        GqlLive.AnonymousProfile.Fragments fragmentsProfile=anonProfile.getFragments();
        if(fragmentsProfile!=null){
            GqlProfile gqlProfile=fragmentsProfile.getGqlProfile();
            if(gqlProfile!=null){
                profile=toProfileFragment(gqlProfile);
            }
        }
    }

    // Official account ids stay null when the fragment has none. Otherwise they go through n_2.O,
    // as the restriction list does.
    List afterExperimental=null;
    if($this$asLive.getOfficialAccountIds()!=null){
        afterExperimental=n_2.O($this$asLive.getOfficialAccountIds());
    }
    Marker telvetec=null;
    GqlLive.Telvetec shop3=$this$asLive.getTelvetec();
    if(shop3!=null){
        GqlLive.Telvetec.Fragments fragments=shop3.getFragments();
        if(fragments!=null){
            GqlTelvetec gqlTelvetec=fragments.getGqlTelvetec();
            if(gqlTelvetec!=null){
                telvetec=toTelvetec(gqlTelvetec);
            }
        }
    }
    boolean isSpecial=$this$asLive.isSpecial();
    boolean isPremiere=$this$asLive.isPremiere();
    return new Live(id,title,description,program,smallThumbnail,landscapeThumbnail,isCurrentlyLive,isChatEnabled,null,localDate,0,afterExperimental,stickyChat,viewToken,player,localRestriction,restrictionList,isAnonymousChatEnabled,
            profile,playerSkin,telvetec,isSpecial,isPremiere,isDefferedEnabled);

}

/**
 * Bit 1 of mask discards the player and bit 2 the skin; marker is ignored. toLiveList passes 3, so
 * its lives carry neither.
 */
public static Live createLive$default(GqlLive $this$asLive, Emptiable player,PlayerSkin playerSkin,int mask, Object marker) {
    return createLive(
            $this$asLive,
    (mask & 1) != 0?null:player,
            (mask & 2) != 0?null:playerSkin
            );
    }

 /**
  * Keeps items whose fragments carry a GqlLive, in order, and builds each with no player or skin
  * through mask 3. The restriction and other fields still come from the fragment.
  */
 public static final List<Live> toLiveList(List<GqlLiveList.Item> $this$asLiveList){
     ArrayList<Live> temp= new ArrayList();
     for(GqlLiveList.Item element:$this$asLiveList){
         Live liveVar=null;
         if(element!=null){
             GqlLiveList.Item.Fragments fragmentsLive=element.getFragments();
            if(fragmentsLive!=null){
                GqlLive gqlLiveVar=fragmentsLive.getGqlLive();
                if(gqlLiveVar!=null){
                    liveVar=createLive$default(gqlLiveVar,null,null,3,null);
                }
            }
         }
         if(liveVar != null){
             temp.add(liveVar);
         }
     }
     return temp;
  }

/**
 * Collects counts, live and chat flags, the online-user display flag, sticky chat, official
 * account ids and the player restriction from a live poll. Official account ids stay null when
 * absent. The restriction is null unless the player's GqlRestricted chain is complete.
 */
public static final LivePollingData toLivePollingData(LivePolling $this$asLivePollingData) {
        String id = $this$asLivePollingData.getId();
        boolean isCurrentlyLive = $this$asLivePollingData.isCurrentlyLive();
        int viewCount = $this$asLivePollingData.getViewCount();
        int totalViewCount = $this$asLivePollingData.getTotalViewCount();
        boolean isChatEnabled = $this$asLivePollingData.isChatEnabled();
        String stickyChat = $this$asLivePollingData.getStickyChat();
        List<Integer> officialAccountIds = $this$asLivePollingData.getOfficialAccountIds();
        if(officialAccountIds != null){
            officialAccountIds= n_2.O(officialAccountIds);
        }
        Restriction temp1=null;

        LivePolling.Player liveQueryPlayer2=$this$asLivePollingData.getPlayer();
        if(liveQueryPlayer2!=null){
          LivePolling.Player.Fragments fragments=liveQueryPlayer2.getFragments();
          if(fragments!= null){
              GqlRestricted gqlRestricted=fragments.getGqlRestricted();
              if(gqlRestricted != null){
                   temp1=toRestriction(gqlRestricted);
              }
          }
        }

        List restrictionArray= n_2.O($this$asLivePollingData.getRestrictionList());
        boolean isAnonymousChatEnabled = $this$asLivePollingData.isAnonymousChatEnabled();
        boolean isDisplayOnlineUserCount = $this$asLivePollingData.getShowOnlineUsers();

        // Arguments follow the LivePollingData constructor order, which puts viewCount before
        // isCurrentlyLive, unlike the order in which the values were read.
        return new LivePollingData(id,viewCount,isCurrentlyLive,totalViewCount,isChatEnabled,isAnonymousChatEnabled,isDisplayOnlineUserCount,officialAccountIds,stickyChat,temp1,restrictionArray);
}


/**
 * Pairs each source's type with its URL, unchanged.
 */
public static final MediaSource2 toMediaSource(GqlPlayer.Source $this$asMediaSource){
    return new MediaSource2($this$asMediaSource.getType(),$this$asMediaSource.getUrl());
}

/**
 * Maps each non-null source in order and skips null entries. The list must be non-null, because it
 * is iterated directly.
 */
public static final List<MediaSource2> toMediaSourceList(List<GqlPlayer.Source> $this$asMediaSourceList) {
    ArrayList<MediaSource2> temp=new ArrayList<>();
    for(GqlPlayer.Source source: $this$asMediaSourceList){
        MediaSource2 mediaSource=null;
        if(source!=null){
            mediaSource= toMediaSource(source);
        }
        if(mediaSource!=null){
            temp.add(mediaSource);
        }
    }
    return temp;
}

/**
 * Attaches the watchable mapped by toWatchableData and parses the published date in UTC.
 * getWatchable() and its fragments must be non-null.
 */
public static final Notification toNotification(GqlNotification $this$asNotification) {
   Watchable localWatchable= toWatchableData($this$asNotification.getWatchable().getFragments().getGqlWatchable());
    if(localWatchable!=null){
        return new Notification($this$asNotification.getId(),$this$asNotification.getNotificationType(),localWatchable,$this$asNotification.isRead(),
                DateUtils.parseDate($this$asNotification.getPublishedAt(),DateUtils.getDateFormat(),DateUtils.getUtc())
        );
    }
    return null;
}

/**
 * Drops items that are null, that lack a GqlNotification fragment, or whose toNotification result
 * is null; the rest keep input order.
 */
public static final List<Notification> toNotificationList(List<GqlNotificationList.Item> $this$asNotificationList) {
        ArrayList<Notification> temp=new ArrayList<>();
        for(GqlNotificationList.Item item:$this$asNotificationList){
            Notification notification=null;
            if(item!=null){
              GqlNotificationList.Item.Fragments fragments= item.getFragments();
                if(fragments!=null){
                    GqlNotification gqlNotification=fragments.getGqlNotification();
                    if(gqlNotification!=null){
                        notification= toNotification(gqlNotification);
                    }
                }
            }
            if(notification!=null){
                temp.add(notification);
            }
        }
        return temp;
  }

/**
 * Carries the Brightcove account id, reference id, ads URL and policy key. Unlike
 * toPlayerInfoWithSources, it has no media sources.
 */
public static final BrightcovePlayerInfo toPlayerInfo(GqlPlayer.AsGQLBrightcovePlayer $this$asPlayerInfo) {
    return new BrightcovePlayerInfo($this$asPlayerInfo.getAccountId(), $this$asPlayerInfo.getReferenceId(), $this$asPlayerInfo.getAdsUrl(), $this$asPlayerInfo.getPolicyKey());
  }

 /**
  * Builds a PlayerInfo from the reference id, the ads URL and the player's own sources.
  * getSources() must be non-null, since toMediaSourceList iterates it. It never returns null, so
  * callers fall back to Brightcove only when the Elbelia variant is absent.
  */
 public static final PlayerInfo toPlayerInfoWithSources(GqlPlayer.AsGQLElbeliaPlayer $this$asPlayerInfo) {
        return new PlayerInfo($this$asPlayerInfo.getReferenceId(), $this$asPlayerInfo.getAdsUrl(), toMediaSourceList($this$asPlayerInfo.getSources()));
    }

    /**
     * Missing auto-hide settings default to off and zero: a null controlBarAutoHide becomes false
     * and a null controlBarAutoHideTime becomes 0. For example, a skin with auto-hide true and no
     * time gives true and 0. All other fields are copied unchanged.
     */
    public static final PlayerSkin toPlayerSkin(GqlPlayerSkin $this$asPlayerSkin) {
       PlayerSkin playerSkin;
       Boolean controlBarAutoHide = $this$asPlayerSkin.getControlBarAutoHide();
       Integer controlBarAutoHideTime = $this$asPlayerSkin.getControlBarAutoHideTime();
    playerSkin = new PlayerSkin($this$asPlayerSkin.getProgressBarImage(),
            $this$asPlayerSkin.getProgressBarColor(),
            $this$asPlayerSkin.getProgressBarBufferColor(),
            $this$asPlayerSkin.getProgressBarBackgroundColor(),
            $this$asPlayerSkin.getLogoImage(),
            controlBarAutoHide != null ? controlBarAutoHide.booleanValue() : false,
            controlBarAutoHideTime != null ? controlBarAutoHideTime.intValue() : 0,
            $this$asPlayerSkin.getControlBarBackgroundColor(),
            $this$asPlayerSkin.getBrandName(),
            $this$asPlayerSkin.getLogoCTA(),
            $this$asPlayerSkin.getTrackingUrl());
        return playerSkin;
    }

/**
 * Maps each non-null product in order and skips null entries. An empty input gives an empty list,
 * never null.
 */
public static final List<TelvetecProduct> toProductList(List<GqlTelvetec.Product> $this$asProductList) {
    ArrayList<TelvetecProduct> temp=new ArrayList<>();
    for(GqlTelvetec.Product product:$this$asProductList){
        TelvetecProduct telvetecProduct=null;
       if(product!=null){
             telvetecProduct=toTelvetecProduct(product);
       }
       if(telvetecProduct!=null){
           temp.add(telvetecProduct);
       }
    }
  return temp;
   }

/**
 * Copies id, name, avatar, gender and age from the user-profile query. toProfileFragment does the
 * same for the shared GqlProfile fragment that comments and lives use.
 */
public static final Profile toProfile(UserProfileQuery.Profile $this$asProfile) {
    return new Profile($this$asProfile.getId(), $this$asProfile.getName(),
            $this$asProfile.getAvatar(), $this$asProfile.getGender(), $this$asProfile.getAge());
}

public static final Profile toProfileFragment(GqlProfile $this$asProfile) {

    return new Profile($this$asProfile.getId(), $this$asProfile.getName(),
            $this$asProfile.getAvatar(), $this$asProfile.getGender(), $this$asProfile.getAge());
}


/**
 * Builds a program from a channel's program item, with a preview list of its videos. The video
 * count is the connection's total, not a count of the mapped items, and getVideos() and its item
 * list must be non-null. The channel name is the caller's argument. Thumbnails other than
 * landscape, and the channel avatar and slug, are left null.
 */
public static final Program toProgram(ChannelProgramsQuery.Item $this$asProgram, String channelName) {
        String id=$this$asProgram.getId();
        String name=$this$asProgram.getName();
        int subscriberCount=$this$asProgram.getSubscriberCount();
        int videoCount=$this$asProgram.getVideos().getTotal();
        String description=$this$asProgram.getDescription();
        String landscapeThumbnail=$this$asProgram.getLandscapeThumbnail();
        int viewCount=$this$asProgram.getTotalViewCount();
        boolean isSubscribed=$this$asProgram.isSubscribed();
        boolean hasNewVideo=$this$asProgram.getHasNewVideo();
        List<ChannelProgramsQuery.Item1> nodes=$this$asProgram.getVideos().getItems();
        ArrayList<Video> temp=new ArrayList<>();
        for(ChannelProgramsQuery.Item1 videoItem:nodes){
            Video video=null;
            if(videoItem != null){
                // These stub videos carry empty strings for description and thumbnail. The program
                // field holds the program's name, as in toVideo.
                video=new Video(videoItem.getId(),videoItem.getTitle(),
                        "",$this$asProgram.getName(),"",
                        videoItem.getSmallThumbnail(),null,null,
                        videoItem.getDuration(),null,
                        videoItem.getViewCount(),null,null,
                        null,new ArrayList<String>(),null,
                        null,false,null);
            }
            if(video != null){
                        temp.add(video);
                    }
        }
        return new Program(id,name,subscriberCount,channelName,videoCount,hasNewVideo,description,null,null,null,landscapeThumbnail,
                null,null,viewCount,isSubscribed,temp,7040,null);
}

 /**
  * Missing channel data becomes empty strings. With no channel, name, avatar and slug are all "".
  * With a channel whose name is set but whose avatar is null, the name is kept and the avatar
  * becomes "". Each test assigns inside its condition, so every getter is called once. getVideos()
  * must be non-null for the total, and no video list is built.
  */
 public static final Program toProgramFragment(GqlProgram $this$asProgram) {
     GqlProgram.Channel channel = $this$asProgram.getChannel();
     String channelName;
     if (channel == null || (channelName = channel.getName()) == null) {
         channelName = "";
     }
     String channelAvatar;
     if (channel == null || (channelAvatar = channel.getAvatar()) == null) {
         channelAvatar = "";
     }
     String channelSlug;
     if (channel == null || (channelSlug = channel.getSlug()) == null) {
         channelSlug = "";
     }

     return new Program(
             $this$asProgram.getId(),
             $this$asProgram.getName(),
             $this$asProgram.getSubscriberCount(),
             channelName,
             $this$asProgram.getVideos().getTotal(),
             $this$asProgram.getHasNewVideo(),
             $this$asProgram.getDescription(),
             $this$asProgram.getSmallPotraitThumbnail(),
             $this$asProgram.getPortraitThumbnail(),
             $this$asProgram.getSmallLandscapeThumbnail(),
             $this$asProgram.getLandscapeThumbnail(),
             channelAvatar,
             channelSlug,
             $this$asProgram.getTotalViewCount(),
             $this$asProgram.isSubscribed(),null,32768,null);

 }

/**
 * Maps reply items through their GqlReplyComment fragment, in order, skipping nulls and items
 * without the fragment. getItems() must be non-null. Replies stay one level deep, since
 * toReplyComment builds no page.
 */
public static final List<Comment> toReplies(GqlComment.Replies $this$asReplies) {
    ArrayList<Comment> temp=new ArrayList<>();
    for(GqlComment.Item item: $this$asReplies.getItems()){
       Comment finalComment=null;
        if(item!=null){
          GqlComment.Item.Fragments fragments=item.getFragments();
          if(fragments!=null){
              GqlReplyComment gqlReplyComment=fragments.getGqlReplyComment();
              if(gqlReplyComment!=null){
                 finalComment=toReplyComment(gqlReplyComment);
              }
          }
        }
        if(finalComment!=null){
            temp.add(finalComment);
        }
    }
    return temp;

  }

}
