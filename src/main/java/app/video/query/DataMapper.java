/*
 * Turns a response reader into parsed operation data. DataMapper's own a() builds
 * AppVersionQuery.Data, and each nested class forwards the reader to another operation's
 * Data.Companion parser, whose method name varies between parse, read, map and fromReader. Video,
 * ScoreVideo and SearchVideos declare their result type, while the rest return Object. Every
 * nested class except Video rejects a null reader through Intrinsics.checkParameterIsNotNull
 * before parsing.
 */
package app.video.query;

import app.video.query.SearchVideosQuery.Data;
import f.a.a.i.v.m_2;
import f.a.a.i.v.o;
import kotlin.jvm.internal.Intrinsics;

public final class DataMapper implements f.a.a.i.v.m_2 {
    /**
     * Unlike most nested mappers, this one does no null check on the reader; AppVersionQuery.c()
     * returns a new instance of this class.
     */
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        return AppVersionQuery.Data.Companion.invoke(responseReader);
    }

    public static final class UserSetting implements f.a.a.i.v.m_2 {
        @Override
        public Object a(f.a.a.i.v.o responseReader) {
            Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
            return UserSettingQuery.Data.Companion.parse(responseReader);
        }
    }

    public static final class Recent implements m_2 {
        @Override
        public Object a(o responseReader) {
            Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
            return RecentQuery.Data.Companion.read(responseReader);
        }
    }

    /**
     * Typed to VideoQuery.Data and, unlike its siblings, hands the reader to parse without a null
     * check.
     */
    public static final class Video implements f.a.a.i.v.m_2<VideoQuery.Data> {
        @Override
        public VideoQuery.Data a(f.a.a.i.v.o responseReader) {
            VideoQuery.Data.Companion companion = VideoQuery.Data.Companion;
            return companion.parse(responseReader);
        }
    }

    public static final class ChatRoom implements f.a.a.i.v.m_2 {
        @Override
        public Object a(f.a.a.i.v.o responseReader) {
            Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
            return ChatRoomSubscription.Data.Companion.read(responseReader);
        }
    }

    public static final class HeadlineVideos implements f.a.a.i.v.m_2 {
        @Override
        public Object a(f.a.a.i.v.o responseReader) {
            Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
            return HeadlineVideosQuery.Data.Companion.map(responseReader);
        }
    }

    public static final class ScoreLive implements m_2 {

        @Override
        public Object a(o responseReader) {
            Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
            return ScoreLiveMutation.Data.Companion.map(responseReader);
        }
    }

    public static final class ScoreVideo implements f.a.a.i.v.m_2<ScoreVideoMutation.Data> {
        @Override
        public ScoreVideoMutation.Data a(o responseReader) {
            Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
            return ScoreVideoMutation.Data.Companion.parse(responseReader);
        }
    }

    /**
     * Data here is SearchVideosQuery.Data, brought in by the import, not AppVersionQuery.Data.
     */
    public static final class SearchVideos implements f.a.a.i.v.m_2<Data> {
        @Override
        public Data a(f.a.a.i.v.o responseReader) {
            Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
            return Data.Companion.fromReader(responseReader);
        }
    }

    /**
     * Data Mapper
     */
    public static final class SubscribedPrograms implements m_2 {

        /**
         * Responsible for mapping response members
         */
        @Override
        public Object a(o responseReader) {
            // Fails fast on a null reader, before SubscribedProgramsQuery.Data.Companion.read sees
            // it.
            Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
            return SubscribedProgramsQuery.Data.Companion.read(responseReader);
        }
    }
}
