// Stand-in server (stubs/server): schema.graphqls joined to the data in Store, field by field.
package stubserver;

import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

@SuppressWarnings("unchecked")
final class Api {
    static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** A field computed from its parent object (a map of the data) and the caller of the request. */
    private interface Field {
        Object get(DataFetchingEnvironment env, Map<String, Object> source, Store.Caller caller);
    }

    private Api() {
    }

    private static DataFetcher<Object> f(Field field) {
        return env -> field.get(env, env.getSource(), env.getGraphQlContext().get("caller"));
    }

    private static String arg(DataFetchingEnvironment env, String name) {
        Object value = env.getArgument(name);
        return value == null ? null : String.valueOf(value);
    }

    private static Map<String, Object> pagination(DataFetchingEnvironment env) {
        return env.getArgument("pagination");
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    static GraphQL build(Store s) {
        String sdl;
        try (InputStream in = Api.class.getResourceAsStream("schema.graphqls")) {
            if (in == null) {
                throw new IllegalStateException("schema.graphqls is not on the class path next to stubserver.Api");
            }
            sdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        TypeResolver byTypename = env -> env.getSchema().getObjectType((String) ((Map<String, Object>) env.getObject()).get("__typename"));
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("GQLTime", true))
                .scalar(scalar("GQLURL", false))
                .scalar(scalar("GQLCursor", false))
                .scalar(scalar("GQLCategory", false));
        for (String abstractType : new String[] {"GQLWatchable", "GQLTelvetec", "GQLPlayer", "GQLRestrictedData"}) {
            w.type(abstractType, t -> t.typeResolver(byTypename));
        }

        w.type("Query", t -> t
                .dataFetcher("appVersion", f((e, o, c) -> s.appVersion))
                .dataFetcher("categoryData", f((e, o, c) -> s.categories))
                .dataFetcher("channel", f((e, o, c) -> s.channelBySlug(arg(e, "slug"))))
                .dataFetcher("program", f((e, o, c) -> s.program(arg(e, "id"))))
                .dataFetcher("programs", f((e, o, c) -> Store.page(s.programs(s.programs, e.getArgument("criteria")), pagination(e))))
                .dataFetcher("video", f((e, o, c) -> s.video(arg(e, "id"))))
                .dataFetcher("videos", f((e, o, c) -> Store.page(s.videos(s.videos, e.getArgument("criteria")), pagination(e))))
                .dataFetcher("trendingVideos", f((e, o, c) -> s.trending()))
                .dataFetcher("live", f((e, o, c) -> s.live(arg(e, "id"))))
                .dataFetcher("lives", f((e, o, c) -> Store.page(s.livesInOrder(), pagination(e))))
                .dataFetcher("featured", f((e, o, c) -> new LinkedHashMap<>()))
                .dataFetcher("elbelia", f((e, o, c) -> new LinkedHashMap<>()))
                .dataFetcher("getSsoToken", f((e, o, c) -> one("url", s.ssoUrl(c, arg(e, "consumerKey"), arg(e, "redirectUrl")))))
                .dataFetcher("user", f((e, o, c) -> c.user)));

        w.type("Mutation", t -> t
                .dataFetcher("loginWithUsername", f((e, o, c) -> one("token", s.login(arg(e, "username"), arg(e, "password")))))
                .dataFetcher("register", f((e, o, c) -> one("token",
                        s.register(arg(e, "username"), arg(e, "password"), arg(e, "email"), arg(e, "phone")))))
                .dataFetcher("logout", f((e, o, c) -> s.logout(c)))
                .dataFetcher("registerAnonymousUser", f((e, o, c) -> s.registerAnonymousUser(c, arg(e, "roomId"), arg(e, "name"))))
                .dataFetcher("registerPushNotificationUserAgent", f((e, o, c) -> one("success", s.registerPushUserAgent(c, arg(e, "token")))))
                .dataFetcher("addComment", f((e, o, c) -> s.addComment(c, arg(e, "videoId"), arg(e, "message"))))
                .dataFetcher("replyComment", f((e, o, c) -> s.replyComment(c, arg(e, "commentId"), arg(e, "message"))))
                .dataFetcher("reportComment", f((e, o, c) -> s.report(c, "comment", arg(e, "commentId"), arg(e, "category"))))
                .dataFetcher("reportReplyComment", f((e, o, c) -> s.report(c, "reply", arg(e, "replyCommentId"), arg(e, "category"))))
                .dataFetcher("scoreVideo", f((e, o, c) -> s.scoreContent(c, s.need(s.video(arg(e, "id")), "Video", arg(e, "id")), arg(e, "score"))))
                .dataFetcher("scoreLive", f((e, o, c) -> s.scoreContent(c, s.need(s.live(arg(e, "id")), "Live", arg(e, "id")), arg(e, "score"))))
                .dataFetcher("addVideoToWatchlist", f((e, o, c) -> s.changeList(c, "watchlist", arg(e, "videoId"), true)))
                .dataFetcher("removeVideoFromWatchlist", f((e, o, c) -> s.changeList(c, "watchlist", arg(e, "videoId"), false)))
                .dataFetcher("removeVideoFromRecent", f((e, o, c) -> s.changeList(c, "recent", arg(e, "videoId"), false)))
                .dataFetcher("removeAllVideoFromRecent", f((e, o, c) -> s.clearRecent(c)))
                .dataFetcher("subscribe", f((e, o, c) -> s.subscribe(c, arg(e, "programId"), true)))
                .dataFetcher("unsubscribe", f((e, o, c) -> s.subscribe(c, arg(e, "programId"), false)))
                .dataFetcher("remindLive", f((e, o, c) -> s.remindLive(c, arg(e, "id"))))
                .dataFetcher("incrementVideoViewCount", f((e, o, c) -> s.viewVideo(c, arg(e, "videoId"), arg(e, "viewToken"))))
                .dataFetcher("incrementLiveViewCount", f((e, o, c) -> s.viewLive(arg(e, "liveId"), arg(e, "viewToken"))))
                .dataFetcher("readNotifications", f((e, o, c) -> s.readNotifications(c, (Integer) e.getArgument("lastNotificationId"))))
                .dataFetcher("setEmailNotification", f((e, o, c) -> s.setting(c, "emailNotification", (Boolean) e.getArgument("active"))))
                .dataFetcher("setPushNotification", f((e, o, c) -> s.setting(c, "pushNotification", (Boolean) e.getArgument("active"))))
                .dataFetcher("sendChatMessage", f((e, o, c) -> s.sendChat(c, arg(e, "roomId"), arg(e, "message"))))
                .dataFetcher("temporaryTrack", f((e, o, c) -> s.track(c, arg(e, "model"))))
                .dataFetcher("validateTicket", f((e, o, c) -> one("isValid", s.validateTicket(c, arg(e, "ticketId"), arg(e, "ticketGroupId"))))));

        w.type("Subscription", t -> t
                .dataFetcher("subscribeChat", f((e, o, c) -> {
                    s.need(s.live(arg(e, "roomId")), "Room", arg(e, "roomId"));
                    return s.chatRooms.room(arg(e, "roomId"));
                })));

        w.type("GQLFeatured", t -> t
                .dataFetcher("videos", f((e, o, c) -> s.featured("videos")))
                .dataFetcher("channels", f((e, o, c) -> s.featured("channels")))
                .dataFetcher("headline", f((e, o, c) -> s.featured("headline")))
                .dataFetcher("original", f((e, o, c) -> s.featured("original"))));
        w.type("GQLElbelia", t -> t.dataFetcher("productList", f((e, o, c) -> s.products)));
        w.type("GQLProduct", t -> t.dataFetcher("image", f((e, o, c) -> s.image("square", o.get("image"), "H320"))));

        w.type("GQLUser", t -> t
                .dataFetcher("profile", f((e, o, c) -> s.profile(o.get("profile"))))
                .dataFetcher("watchlist", f((e, o, c) -> Store.page(s.idsToVideos((List<Object>) o.get("watchlist")), pagination(e))))
                .dataFetcher("recentlyWatched", f((e, o, c) -> Store.page(s.idsToVideos((List<Object>) o.get("recent")), pagination(e))))
                .dataFetcher("subscriptions", f((e, o, c) -> Store.page(s.subscriptions(o), pagination(e))))
                .dataFetcher("notifications", f((e, o, c) -> {
                    List<Map<String, Object>> all = s.notificationsOf(o);
                    Map<String, Object> n = one("totalUnread", (int) all.stream().filter(x -> !Boolean.TRUE.equals(x.get("isRead"))).count());
                    n.put("list", Store.page(all, pagination(e)));
                    return n;
                })));
        w.type("GQLNotification", t -> t
                .dataFetcher("notificationType", f((e, o, c) -> o.get("type")))
                .dataFetcher("watchable", f((e, o, c) -> s.watchable(o.get("watchable")))));
        w.type("GQLProfile", t -> t.dataFetcher("avatar", f((e, o, c) -> s.image("square", o.get("image"), "H320"))));

        w.type("GQLChannel", t -> t
                .dataFetcher("avatar", f((e, o, c) -> s.image("square", o.get("image"), "H320")))
                .dataFetcher("videoCount", f((e, o, c) -> s.channelVideoCount(o)))
                .dataFetcher("programs", f((e, o, c) -> Store.page(s.programs(s.programsOfChannel(o), e.getArgument("criteria")), pagination(e)))));
        w.type("GQLProgram", t -> t
                .dataFetcher("portraitThumbnail", f((e, o, c) -> s.image("portrait", o.get("image"), e.getArgument("resolution"))))
                .dataFetcher("landscapeThumbnail", f((e, o, c) -> s.image("landscape", o.get("image"), e.getArgument("resolution"))))
                .dataFetcher("subscriberCount", f((e, o, c) -> s.programSubscribers(o)))
                .dataFetcher("videos", f((e, o, c) -> Store.page(s.videos(s.videosOfProgram(o), e.getArgument("criteria")), pagination(e))))
                .dataFetcher("channel", f((e, o, c) -> s.channelOf(o)))
                .dataFetcher("isSubscribed", f((e, o, c) -> Store.isSubscribed(o, c)))
                .dataFetcher("totalViewCount", f((e, o, c) -> s.programViews(o)))
                .dataFetcher("hasNewVideo", f((e, o, c) -> s.hasNewVideo(o))));

        for (String type : new String[] {"GQLVideo", "GQLLive"}) {
            w.type(type, t -> t
                    .dataFetcher("thumbnail", f((e, o, c) -> s.image("landscape", o.get("image"), e.getArgument("resolution"))))
                    .dataFetcher("program", f((e, o, c) -> s.programOf(o)))
                    .dataFetcher("type", f((e, o, c) -> "GQLLive".equals(o.get("__typename")) ? "LIVE" : "VIDEO"))
                    .dataFetcher("restrictionList", f((e, o, c) -> Store.restrictionList(o)))
                    .dataFetcher("telvetec", f((e, o, c) -> s.telvetec(o.get("telvetec"))))
                    .dataFetcher("score", f((e, o, c) -> Store.score(o, c)))
                    .dataFetcher("player", f((e, o, c) -> s.player(o, c))));
        }
        w.type("GQLVideo", t -> t
                .dataFetcher("channel", f((e, o, c) -> s.channelOf(s.programOf(o))))
                .dataFetcher("isInWatchlist", f((e, o, c) -> Store.inList(c, "watchlist", o)))
                .dataFetcher("isInRecent", f((e, o, c) -> Store.inList(c, "recent", o)))
                .dataFetcher("teaser", f((e, o, c) -> o.get("teaser") == null ? null
                        : one("teaserAnimation", one("reference", s.teasers.get(o.get("teaser"))))))
                .dataFetcher("comments", f((e, o, c) -> Store.page(s.commentsOf(o), pagination(e))))
                .dataFetcher("relatedVideos", f((e, o, c) -> s.related(o, arg(e, "list"), c))));
        w.type("GQLLive", t -> t
                .dataFetcher("publishedAt", f((e, o, c) -> o.get("startAt")))
                .dataFetcher("duration", f((e, o, c) -> null))
                .dataFetcher("isCurrentlyLive", f((e, o, c) -> Store.isCurrentlyLive(o)))
                .dataFetcher("anonymousProfile", f((e, o, c) -> s.anonymousProfile(o, c)))
                .dataFetcher("mobileBackground", f((e, o, c) -> s.image("landscape", o.get("mobileBackground"), "H720"))));
        w.type("GQLComment", t -> t
                .dataFetcher("profile", f((e, o, c) -> s.profile(o.get("profile"))))
                .dataFetcher("replies", f((e, o, c) -> Store.page((List<Object>) o.get("replies"), pagination(e)))));
        w.type("GQLReplyComment", t -> t.dataFetcher("profile", f((e, o, c) -> s.profile(o.get("profile")))));

        DataFetcherExceptionHandler errors = params -> {
            Throwable x = params.getException();
            String message = x instanceof Store.Fail ? x.getMessage() : "Internal error: " + x;
            if (!(x instanceof Store.Fail)) {
                x.printStackTrace();
            }
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(
                    GraphqlErrorBuilder.newError(params.getDataFetchingEnvironment()).message(message)
                            .extensions(x instanceof Store.Fail && ((Store.Fail) x).code != null
                                    ? Collections.singletonMap("code", ((Store.Fail) x).code) : null)
                            .build()).build());
        };
        return GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), w.build()))
                .defaultDataFetcherExceptionHandler(errors)
                .build();
    }

    /** Custom scalars travel as strings; GQLTime turns the data's Instants into ISO text. */
    private static GraphQLScalarType scalar(String name, boolean time) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value, GraphQLContext context, Locale locale) {
                return time && value instanceof Instant ? TIME.format((Instant) value) : String.valueOf(value);
            }

            @Override
            public Object parseValue(Object input, GraphQLContext context, Locale locale) {
                return input == null ? null : String.valueOf(input);
            }

            @Override
            public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                if (input instanceof StringValue) {
                    return ((StringValue) input).getValue();
                }
                if (input instanceof IntValue) {
                    return ((IntValue) input).getValue().toString();
                }
                throw new CoercingParseLiteralException(name + " takes a string");
            }

            @Override
            public Value<?> valueToLiteral(Object input, GraphQLContext context, Locale locale) {
                return StringValue.newStringValue(String.valueOf(input)).build();
            }
        }).build();
    }
}
