/*
 * Parses a ReadNotifications response by passing the reader to
 * ReadNotificationsData.Companion.invoke.
 */
package app.video.query;

public final class ReadNotificationsMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        return ReadNotificationsMutation.ReadNotificationsData.Companion.invoke(responseReader);
    }
}
