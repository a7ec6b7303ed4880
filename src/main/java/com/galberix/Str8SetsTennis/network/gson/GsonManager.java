/*
 * Builds the two Gson configurations the app uses. The network one routes many model classes
 * through custom serializers and deserializers, writes nulls, and hands classes with @JsonNullable
 * fields to NullableAdapterFactory. The storage one has no custom adapters at all. Both read and
 * write only fields annotated with @Expose, and both skip fields whose declared type is DBFlow's
 * ModelAdapter. Each method builds a new Gson on every call and keeps no state, so callers decide
 * whether to hold on to the result.
 */
package com.galberix.Str8SetsTennis.network.gson;

import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.ClubAdmin;
import com.galberix.Str8SetsTennis.model.ClubMember;
import com.galberix.Str8SetsTennis.model.ClubMemberPlayer;
import com.galberix.Str8SetsTennis.model.ClubSet;
import com.galberix.Str8SetsTennis.model.Coach;
import com.galberix.Str8SetsTennis.model.CoachClub;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.Court;
import com.galberix.Str8SetsTennis.model.CourtBookingAllowed;
import com.galberix.Str8SetsTennis.model.CourtBookingBookedPerson;
import com.galberix.Str8SetsTennis.model.CourtBookingInstance;
import com.galberix.Str8SetsTennis.model.CourtBookingSeries;
import com.galberix.Str8SetsTennis.model.CourtGroup;
import com.galberix.Str8SetsTennis.model.Customer;
import com.galberix.Str8SetsTennis.model.EventWaitlist;
import com.galberix.Str8SetsTennis.model.Fillin;
import com.galberix.Str8SetsTennis.model.Match;
import com.galberix.Str8SetsTennis.model.MatchToAddPlayer;
import com.galberix.Str8SetsTennis.model.MatchaHit;
import com.galberix.Str8SetsTennis.model.MatchaHitResponse;
import com.galberix.Str8SetsTennis.model.MatchaPlayerSkill;
import com.galberix.Str8SetsTennis.model.MatchaPreferences;
import com.galberix.Str8SetsTennis.model.MessageGroup;
import com.galberix.Str8SetsTennis.model.MessageThread;
import com.galberix.Str8SetsTennis.model.MessageThreadComment;
import com.galberix.Str8SetsTennis.model.News;
import com.galberix.Str8SetsTennis.model.NewsReaction;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.PlayerCircleDst;
import com.galberix.Str8SetsTennis.model.PlayerCircleSrc;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.model.PlayerSkill;
import com.galberix.Str8SetsTennis.model.PlayerThread;
import com.galberix.Str8SetsTennis.model.Round;
import com.galberix.Str8SetsTennis.model.SlamElite16Pick;
import com.galberix.Str8SetsTennis.model.SlamMatch;
import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.galberix.Str8SetsTennis.model.Team;
import com.galberix.Str8SetsTennis.model.TeamMember;
import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.model.reference.MatchSurface;
import com.galberix.Str8SetsTennis.model.reference.Skill;
import com.galberix.Str8SetsTennis.network.deserializers.ClubAdminDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.ClubDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.ClubMemberDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.ClubMemberPlayerDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.CoachClubDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.CoachDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.CompetitionDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.CourtBookingInstanceDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.CourtBookingSeriesDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.CourtDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.CourtGroupDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.EventWaitlistDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.MatchFormatDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.MatchSurfaceDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.MessageGroupDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.MessageThreadCommentDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.MessageThreadDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.NewsDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.PlayerFromCircleDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.RoundDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.SkillDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.SlamElite16PickDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.SlamMatchDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.SlamPlayerTournamentDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.TeamDeserializer;
import com.galberix.Str8SetsTennis.network.deserializers.TeamMemberDesrializer;
import com.galberix.Str8SetsTennis.network.request.ClubCharge;
import com.galberix.Str8SetsTennis.network.serializers.ClubChargeSerializer;
import com.galberix.Str8SetsTennis.network.serializers.ClubSetSerializer;
import com.galberix.Str8SetsTennis.network.serializers.CoachSerializer;
import com.galberix.Str8SetsTennis.network.serializers.CourtBookingAllowedSerializer;
import com.galberix.Str8SetsTennis.network.serializers.CourtBookingBookedPersonSerializer;
import com.galberix.Str8SetsTennis.network.serializers.CourtBookingSeriesSerializer;
import com.galberix.Str8SetsTennis.network.serializers.CustomerSerializer;
import com.galberix.Str8SetsTennis.network.serializers.EventWaitlistSerializer;
import com.galberix.Str8SetsTennis.network.serializers.FillinSerializer;
import com.galberix.Str8SetsTennis.network.serializers.MatchSerializer;
import com.galberix.Str8SetsTennis.network.serializers.MatchToAddPlayerSerializer;
import com.galberix.Str8SetsTennis.network.serializers.MatchaHitResponseSerializer;
import com.galberix.Str8SetsTennis.network.serializers.MatchaHitSerializer;
import com.galberix.Str8SetsTennis.network.serializers.MatchaPlayerSkillSerializer;
import com.galberix.Str8SetsTennis.network.serializers.MatchaPreferencesSerializer;
import com.galberix.Str8SetsTennis.network.serializers.MessageThreadCommentSerializer;
import com.galberix.Str8SetsTennis.network.serializers.MessageThreadSerializer;
import com.galberix.Str8SetsTennis.network.serializers.NewsReactionSerializer;
import com.galberix.Str8SetsTennis.network.serializers.PlayerCircleDstSerializer;
import com.galberix.Str8SetsTennis.network.serializers.PlayerCircleSrcSerializer;
import com.galberix.Str8SetsTennis.network.serializers.PlayerSerializer;
import com.galberix.Str8SetsTennis.network.serializers.PlayerSkillSerializer;
import com.galberix.Str8SetsTennis.network.serializers.PlayerThreadSerializer;
import com.galberix.Str8SetsTennis.network.serializers.TeamMemberSerializer;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class GsonManager {

    /**
     * Gson asks registered adapters newest first, so the order of the calls below matters. The
     * result writes null members unless a custom serializer leaves them out or
     * NullableAdapterFactory drops them.
     */
    public static Gson getGsonBuilder(){

        GsonBuilder builder = new GsonBuilder();

        // Serializers
        builder.registerTypeAdapter(ClubCharge.class, new ClubChargeSerializer());
        // registerTypeAdapter binds an adapter to exactly the class given, so a subclass of a
        // listed class, say of Match, is not routed to that class's serializer.
        builder.registerTypeAdapter(ClubSet.class, new ClubSetSerializer());
        // Coach, CourtBookingSeries, EventWaitlist, MessageThread, MessageThreadComment and
        // TeamMember also get a deserializer below. Each registerTypeAdapter call adds its own
        // entry instead of replacing the earlier one.
        builder.registerTypeAdapter(Coach.class, new CoachSerializer());
        builder.registerTypeAdapter(CourtBookingAllowed.class, new CourtBookingAllowedSerializer());
        builder.registerTypeAdapter(CourtBookingBookedPerson.class, new CourtBookingBookedPersonSerializer());
        builder.registerTypeAdapter(CourtBookingSeries.class, new CourtBookingSeriesSerializer());
        builder.registerTypeAdapter(Customer.class, new CustomerSerializer());
        builder.registerTypeAdapter(EventWaitlist.class, new EventWaitlistSerializer());
        builder.registerTypeAdapter(Fillin.class, new FillinSerializer());
        builder.registerTypeAdapter(Match.class, new MatchSerializer());
        builder.registerTypeAdapter(MatchaHit.class, new MatchaHitSerializer());
        builder.registerTypeAdapter(MatchaHitResponse.class, new MatchaHitResponseSerializer());
        builder.registerTypeAdapter(MatchaPlayerSkill.class, new MatchaPlayerSkillSerializer());
        builder.registerTypeAdapter(MatchaPreferences.class, new MatchaPreferencesSerializer());
        builder.registerTypeAdapter(MatchToAddPlayer.class, new MatchToAddPlayerSerializer());
        builder.registerTypeAdapter(MessageThread.class, new MessageThreadSerializer());
        builder.registerTypeAdapter(MessageThreadComment.class, new MessageThreadCommentSerializer());
        builder.registerTypeAdapter(NewsReaction.class, new NewsReactionSerializer());
        builder.registerTypeAdapter(Player.class, new PlayerSerializer());
        builder.registerTypeAdapter(PlayerCircleDst.class, new PlayerCircleDstSerializer());
        builder.registerTypeAdapter(PlayerCircleSrc.class, new PlayerCircleSrcSerializer());
        builder.registerTypeAdapter(PlayerSkill.class, new PlayerSkillSerializer());
        builder.registerTypeAdapter(PlayerThread.class, new PlayerThreadSerializer());
        builder.registerTypeAdapter(TeamMember.class, new TeamMemberSerializer());

        // Deserializers
        builder.registerTypeAdapter(Club.class, new ClubDeserializer());
        builder.registerTypeAdapter(ClubAdmin.class, new ClubAdminDeserializer());
        builder.registerTypeAdapter(ClubMember.class, new ClubMemberDeserializer());
        builder.registerTypeAdapter(ClubMemberPlayer.class, new ClubMemberPlayerDeserializer());
        // Because it is registered after CoachSerializer, this entry is the one Gson asks first
        // for Coach. The same holds for the other five classes that appear in both blocks.
        builder.registerTypeAdapter(Coach.class, new CoachDeserializer());
        builder.registerTypeAdapter(CoachClub.class, new CoachClubDeserializer());
        builder.registerTypeAdapter(Competition.class, new CompetitionDeserializer());
        builder.registerTypeAdapter(Court.class, new CourtDeserializer());
        builder.registerTypeAdapter(CourtBookingInstance.class, new CourtBookingInstanceDeserializer());
        builder.registerTypeAdapter(CourtBookingSeries.class, new CourtBookingSeriesDeserializer());
        builder.registerTypeAdapter(CourtGroup.class, new CourtGroupDeserializer());
        builder.registerTypeAdapter(EventWaitlist.class, new EventWaitlistDeserializer());
        builder.registerTypeAdapter(MatchFormat.class, new MatchFormatDeserializer());
        builder.registerTypeAdapter(MatchSurface.class, new MatchSurfaceDeserializer());
        builder.registerTypeAdapter(MessageGroup.class, new MessageGroupDeserializer());
        builder.registerTypeAdapter(MessageThread.class, new MessageThreadDeserializer());
        builder.registerTypeAdapter(MessageThreadComment.class, new MessageThreadCommentDeserializer());
        builder.registerTypeAdapter(News.class, new NewsDeserializer());
        builder.registerTypeAdapter(PlayerFromCircle.class, new PlayerFromCircleDeserializer());
        builder.registerTypeAdapter(Round.class, new RoundDeserializer());
        builder.registerTypeAdapter(Skill.class, new SkillDeserializer());
        builder.registerTypeAdapter(SlamElite16Pick.class, new SlamElite16PickDeserializer());
        builder.registerTypeAdapter(SlamMatch.class, new SlamMatchDeserializer());
        builder.registerTypeAdapter(SlamPlayerTournament.class, new SlamPlayerTournamentDeserializer());
        builder.registerTypeAdapter(Team.class, new TeamDeserializer());
        builder.registerTypeAdapter(TeamMember.class, new TeamMemberDesrializer());

        // Skip DBFlow ModelAdapter fields
        builder.setExclusionStrategies(new ExclusionStrategy() {
            // setExclusionStrategies applies this strategy when writing and when reading.
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // The check compares the declared type with equals, so only fields typed exactly
                // as ModelAdapter are skipped. A field declared as a subclass, or as Object
                // holding an adapter, is still processed.
                return (f.getDeclaredClass().equals(ModelAdapter.class));
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                // No class is skipped as a whole; the field check above is the only thing this
                // strategy removes.
                return false;
            }
        });
        // After this call a field is handled only if it carries @Expose, and this stacks with the
        // strategy above: an @Expose field typed as ModelAdapter is still skipped. These
        // exclusions apply only where Gson handles an object reflectively; a registered serializer
        // or deserializer picks its own fields.
        builder.excludeFieldsWithoutExposeAnnotation();
        // Registered last, so Gson asks this factory before any adapter above. When it wraps a
        // class, its delegate lookup skips itself and reaches that class's custom registration, if
        // there is one, or else the reflective adapter.
        builder.registerTypeAdapterFactory(new NullableAdapterFactory());
        // With serializeNulls, null members are written as null, but in classes the factory wraps
        // only @JsonNullable fields keep them. Example: take a marked field a and an unmarked
        // field b, both exposed and null, and the output is {"a":null}. If neither field is
        // marked, the factory steps aside and the output is {"a":null,"b":null}.
        return builder.serializeNulls().create();
    }

    public static Gson getGsonBuilderForLocalStorage(){
        GsonBuilder builder = new GsonBuilder();
        builder.setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // This is the same exact-type check as in getGsonBuilder. Both copies must change
                // together, or stored and sent objects will exclude different fields.
                return (f.getDeclaredClass().equals(ModelAdapter.class));
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        });
        // Without this call, every field that is not excluded would be stored, including fields
        // without @Expose.
        builder.excludeFieldsWithoutExposeAnnotation();
        // A null field gets no key in the stored JSON. Reading it back leaves that field at
        // whatever value it has after Gson creates the instance.
        return builder.create();
    }
}
