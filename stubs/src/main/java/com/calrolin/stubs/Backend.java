/*
 * Stand-in for the REST backend at https://api.staging.example/: in-memory state started from
 * seed.json beside this class, and the logic of the endpoints the app calls (users, connections and
 * requests, devices, avatars, households, groups, rooms and calls, video-call authorization, VODs,
 * video messages, HVCd token refresh and reset, MQ tokens), in the JSON shapes of the app's models
 * (com.calrolin.common.data.network.model). Success is HTTP 200; a missing or unknown bearer token
 * gives 401, an unknown id 404, a caller outside the thing it names 403. Presigned links point at
 * /storage/ on the same host and carry their own signature. It also answers the questions of the
 * broker's HTTP auth backend: only a password that is an MQ token issued here logs in.
 */
package com.calrolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Backend {

    static final String BASE = "https://api.staging.example/";

    /** An HTTP answer: status, content type and body. */
    public record Reply(int status, String contentType, byte[] body) {
        static Reply json(JsonElement json) {
            return new Reply(200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok() {
            return new Reply(200, "application/json", new byte[0]);
        }

        static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("error", message);
            return new Reply(status, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(String text) {
            return new Reply(200, "text/plain", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }

    private record User(UUID id, String displayName, boolean hvcDevice) {
    }

    private record Household(UUID id, String name, UUID organizerId, Set<UUID> members) {
    }

    private record Group(UUID id, String groupName, UUID creator, Set<UUID> members) {
    }

    private record Request(UUID fromUser, UUID toUser) {
    }

    private static final class Room {
        UUID id;
        String name;
        UUID creator;
        UUID channelId;
        OffsetDateTime channelCreatedAt;
        OffsetDateTime createdAt;
        OffsetDateTime updatedAt;
        final Set<UUID> members = new LinkedHashSet<>();
        final Set<UUID> invited = new LinkedHashSet<>();
    }

    private record Vod(UUID id, String name, String synopsis, String category, int duration, double rating) {
    }

    private static final class Message {
        UUID id;
        UUID senderId;
        String contentType;
        String name;
        long sizeBytes;
        OffsetDateTime timeCreated;
        List<String> tagNames = new ArrayList<>();
        final Set<UUID> recipients = new LinkedHashSet<>();
        boolean uploaded;
    }

    private record Device(UUID id, UUID userId, String token) {
    }

    private final Map<UUID, User> users = new LinkedHashMap<>();
    private final Map<UUID, Household> households = new LinkedHashMap<>();
    private final Map<UUID, Set<UUID>> connections = new HashMap<>();
    private final Set<Request> requests = new LinkedHashSet<>();
    private final Map<UUID, Group> groups = new LinkedHashMap<>();
    private final Map<UUID, Room> rooms = new LinkedHashMap<>();
    private final Map<UUID, Vod> vods = new LinkedHashMap<>();
    private final Map<UUID, Message> messages = new LinkedHashMap<>();
    private final Map<UUID, Device> devices = new HashMap<>();
    private final Map<String, UUID> accessTokens = new HashMap<>();
    private final Map<String, UUID> refreshTokens = new HashMap<>();
    private final Map<String, UUID> mqTokens = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private final Map<String, String> signatures = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Backend(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = new User(uuid(u, "id"), u.get("displayName").getAsString(), u.get("isHvcDevice").getAsBoolean());
            users.put(user.id(), user);
            blobs.put(userAvatarKey(user.id()), Media.solidPng(96, 96, u.get("avatar").getAsString()));
        }
        for (JsonElement e : seed.getAsJsonArray("households")) {
            JsonObject h = e.getAsJsonObject();
            Household household = new Household(uuid(h, "id"), h.get("name").getAsString(), uuid(h, "organizerId"),
                    uuids(h.getAsJsonArray("members")));
            households.put(household.id(), household);
            blobs.put(householdAvatarKey(household.id()), Media.solidPng(96, 96, h.get("avatar").getAsString()));
        }
        for (JsonElement e : seed.getAsJsonArray("connections")) {
            JsonArray pair = e.getAsJsonArray();
            connect(UUID.fromString(pair.get(0).getAsString()), UUID.fromString(pair.get(1).getAsString()));
        }
        for (JsonElement e : seed.getAsJsonArray("connectionRequests")) {
            JsonObject r = e.getAsJsonObject();
            requests.add(new Request(uuid(r, "fromUser"), uuid(r, "toUser")));
        }
        for (JsonElement e : seed.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            Group group = new Group(uuid(g, "id"), g.get("groupName").getAsString(), uuid(g, "creator"),
                    uuids(g.getAsJsonArray("members")));
            groups.put(group.id(), group);
        }
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            Room room = new Room();
            room.id = uuid(r, "id");
            room.name = r.get("name").getAsString();
            room.creator = uuid(r, "creator");
            room.channelId = uuid(r, "videoCallChannelId");
            // A seed room started some minutes before the stand-in starts, so that it is still ongoing.
            room.createdAt = r.has("startedMinutesAgo")
                    ? OffsetDateTime.now().minusMinutes(r.get("startedMinutesAgo").getAsLong())
                    : OffsetDateTime.parse(r.get("createdAt").getAsString());
            room.channelCreatedAt = room.createdAt;
            room.updatedAt = room.createdAt;
            room.members.addAll(uuids(r.getAsJsonArray("members")));
            room.invited.addAll(uuids(r.getAsJsonArray("invited")));
            rooms.put(room.id, room);
        }
        byte[] media = Media.toneWav();
        for (JsonElement e : seed.getAsJsonArray("vods")) {
            JsonObject v = e.getAsJsonObject();
            Vod vod = new Vod(uuid(v, "id"), v.get("name").getAsString(), v.get("synopsis").getAsString(),
                    v.get("category").getAsString(), v.get("duration").getAsInt(), v.get("rating").getAsDouble());
            vods.put(vod.id(), vod);
            blobs.put(vodThumbnailKey(vod.id()), Media.solidPng(320, 180, v.get("thumbnail").getAsString()));
            blobs.put(vodMovieKey(vod.id()), media);
        }
        for (JsonElement e : seed.getAsJsonArray("videoMessages")) {
            JsonObject m = e.getAsJsonObject();
            Message message = new Message();
            message.id = uuid(m, "id");
            message.senderId = uuid(m, "senderId");
            message.recipients.addAll(uuids(m.getAsJsonArray("recipientIds")));
            message.name = m.get("name").getAsString();
            message.contentType = m.get("contentType").getAsString();
            message.timeCreated = OffsetDateTime.parse(m.get("timeCreated").getAsString());
            m.getAsJsonArray("tagNames").forEach(t -> message.tagNames.add(t.getAsString()));
            message.sizeBytes = media.length;
            message.uploaded = true;
            messages.put(message.id, message);
            blobs.put(messageKey(message.id), media);
        }
        List<JsonElement> onboarded = new ArrayList<>(List.of(seed.getAsJsonObject("device")));
        if (seed.has("otherDevices")) {
            seed.getAsJsonArray("otherDevices").forEach(onboarded::add);
        }
        for (JsonElement e : onboarded) {
            JsonObject device = e.getAsJsonObject();
            accessTokens.put(device.get("accessToken").getAsString(), uuid(device, "userId"));
            refreshTokens.put(device.get("refreshToken").getAsString(), uuid(device, "userId"));
        }
    }

    // region HTTP

    /** Answers one request to the REST host. */
    public synchronized Reply handle(String method, String path, String query, String authorization, byte[] body) {
        try {
            if (path.startsWith("/storage/")) {
                return storage(method, path.substring("/storage/".length()), query, body);
            }
            if (path.equals("/health")) {
                return Reply.text("ok");
            }
            if (!path.startsWith("/api/v1/")) {
                throw new Failure(404, "no such path");
            }
            String token = bearer(authorization);
            String[] p;
            if ((p = match(method, path, "GET /api/v1/hvcds/token-refresh/{}")) != null) {
                return refreshToken(token, id(p[0]));
            }
            UUID caller = accessTokens.get(token);
            if (caller == null) {
                throw new Failure(401, "unknown access token");
            }
            return route(method, path, caller, body);
        } catch (Failure f) {
            return Reply.error(f.status, f.getMessage());
        } catch (RuntimeException e) {
            return Reply.error(400, "bad request: " + e);
        }
    }

    private Reply route(String method, String path, UUID caller, byte[] body) {
        String[] p;
        if ((p = match(method, path, "GET /api/v1/users/message-queue-tokens")) != null) {
            String mqToken = newToken("mq");
            mqTokens.put(mqToken, caller);
            JsonObject o = new JsonObject();
            o.addProperty("token", mqToken);
            return Reply.json(o);
        }
        if ((p = match(method, path, "GET /api/v1/users/connections/requests/to/{}")) != null) {
            UUID user = user(p[0]).id();
            return Reply.json(usersJson(requests.stream().filter(r -> r.toUser().equals(user)).map(Request::fromUser).toList()));
        }
        if ((p = match(method, path, "GET /api/v1/users/connections/requests/from/{}")) != null) {
            UUID user = user(p[0]).id();
            return Reply.json(usersJson(requests.stream().filter(r -> r.fromUser().equals(user)).map(Request::toUser).toList()));
        }
        if ((p = match(method, path, "POST /api/v1/users/connections")) != null) {
            JsonObject b = body(body);
            return acceptRequest(caller, user(str(b, "authenticatedUser")).id(), user(str(b, "otherUser")).id());
        }
        if ((p = match(method, path, "DELETE /api/v1/users/connections/requests")) != null) {
            JsonObject b = body(body);
            Request request = new Request(uuid(b, "fromUser"), uuid(b, "toUser"));
            if (!caller.equals(request.toUser()) && !caller.equals(request.fromUser())) {
                throw new Failure(403, "not a party of this request");
            }
            if (!requests.remove(request)) {
                throw new Failure(404, "no such connection request");
            }
            return Reply.ok();
        }
        if ((p = match(method, path, "GET /api/v1/users/connections/{}/{}")) != null) {
            return connectionsForHvcd(user(p[0]).id(), user(p[1]));
        }
        if ((p = match(method, path, "GET /api/v1/users/connections/{}")) != null) {
            return Reply.json(usersJson(connectionsOf(user(p[0]).id())));
        }
        if ((p = match(method, path, "POST /api/v1/users/devices")) != null) {
            return registerDevice(caller, body(body));
        }
        if ((p = match(method, path, "GET /api/v1/users/groups/members/{}")) != null) {
            UUID user = user(p[0]).id();
            JsonArray a = new JsonArray();
            groups.values().stream().filter(g -> g.members().contains(user)).forEach(g -> a.add(groupJson(g)));
            return Reply.json(a);
        }
        if ((p = match(method, path, "GET /api/v1/users/groups/{}/members/{}")) != null) {
            Group group = groups.get(id(p[0]));
            UUID user = user(p[1]).id();
            if (group == null || !group.members().contains(user)) {
                throw new Failure(404, "no such group for this member");
            }
            return Reply.json(groupJson(group));
        }
        if ((p = match(method, path, "POST /api/v1/users/groups")) != null) {
            return createGroup(caller, body(body));
        }
        if ((p = match(method, path, "PATCH /api/v1/users/groups/members")) != null) {
            return addGroupMember(caller, body(body));
        }
        if ((p = match(method, path, "GET /api/v1/users/{}")) != null) {
            return Reply.json(userJson(user(p[0])));
        }
        if ((p = match(method, path, "GET /api/v1/avatars/users/{}/download")) != null) {
            return avatar(userAvatarKey(user(p[0]).id()));
        }
        if ((p = match(method, path, "GET /api/v1/avatars/households/{}/{}/download")) != null) {
            Household household = household(p[0]);
            if (!household.members().contains(user(p[1]).id())) {
                throw new Failure(403, "not a member of this household");
            }
            return avatar(householdAvatarKey(household.id()));
        }
        if ((p = match(method, path, "GET /api/v1/households/members/{}")) != null) {
            UUID member = user(p[0]).id();
            JsonArray a = new JsonArray();
            households.values().stream().filter(h -> h.members().contains(member)).forEach(h -> a.add(householdJson(h)));
            return Reply.json(a);
        }
        if ((p = match(method, path, "DELETE /api/v1/hvcds/{}/reset")) != null) {
            return resetHvcd(caller, user(p[0]));
        }
        if ((p = match(method, path, "POST /api/v1/rooms/call-create")) != null) {
            return callCreate(caller, body(body));
        }
        if ((p = match(method, path, "POST /api/v1/rooms/call-add-users")) != null) {
            return callAddUsers(body(body));
        }
        if ((p = match(method, path, "POST /api/v1/rooms/call-join/{}/{}")) != null) {
            return callJoin(room(p[0]), user(p[1]).id());
        }
        if ((p = match(method, path, "POST /api/v1/rooms/call-leave/{}/{}")) != null) {
            return callLeave(room(p[0]), user(p[1]).id());
        }
        if ((p = match(method, path, "POST /api/v1/rooms/call-reject")) != null) {
            JsonObject b = body(body);
            return callReject(room(str(b, "roomId")), user(str(b, "callRecipientId")).id());
        }
        if ((p = match(method, path, "POST /api/v1/rooms/video-call-authorization")) != null) {
            return videoCallAuthorization(body(body));
        }
        if ((p = match(method, path, "GET /api/v1/rooms/user/invited/{}")) != null) {
            UUID user = user(p[0]).id();
            return Reply.json(roomsJson(rooms.values().stream().filter(r -> r.invited.contains(user)).toList()));
        }
        if ((p = match(method, path, "GET /api/v1/rooms/user/{}")) != null) {
            UUID user = user(p[0]).id();
            return Reply.json(roomsJson(rooms.values().stream().filter(r -> r.members.contains(user)).toList()));
        }
        if ((p = match(method, path, "GET /api/v1/rooms/{}/users/{}")) != null) {
            Room room = room(p[0]);
            UUID user = user(p[1]).id();
            if (!room.members.contains(user) && !room.invited.contains(user)) {
                throw new Failure(403, "neither member nor invited");
            }
            return Reply.json(roomJson(room));
        }
        if ((p = match(method, path, "POST /api/v1/video-messages/create")) != null) {
            return createMessage(caller, body(body));
        }
        if ((p = match(method, path, "POST /api/v1/video-messages/send")) != null) {
            return sendMessage(caller, body(body));
        }
        if ((p = match(method, path, "GET /api/v1/video-messages/users/{}")) != null) {
            return messagesOf(user(p[0]).id());
        }
        if ((p = match(method, path, "GET /api/v1/video-messages/{}/users/{}")) != null) {
            return messageDownload(message(p[0]), user(p[1]).id());
        }
        if ((p = match(method, path, "GET /api/v1/contents/vods")) != null) {
            JsonArray a = new JsonArray();
            vods.values().forEach(v -> a.add(vodJson(v)));
            return Reply.json(a);
        }
        if ((p = match(method, path, "GET /api/v1/contents/vods/{}/thumbnail")) != null) {
            return vodLink(vodThumbnailKey(vod(p[0]).id()));
        }
        if ((p = match(method, path, "GET /api/v1/contents/vods/{}/movie")) != null) {
            return vodLink(vodMovieKey(vod(p[0]).id()));
        }
        throw new Failure(404, "no such endpoint: " + method + " " + path);
    }

    /** Answers the broker's HTTP auth backend (POSTed form fields); the body is "allow" or "deny". */
    public synchronized Reply brokerAuth(String path, String form) {
        Map<String, String> f = form(form);
        boolean allow = switch (path) {
            case "/broker/user" -> f.getOrDefault("username", "").isEmpty() && mqTokens.containsKey(f.get("password"));
            case "/broker/vhost", "/broker/resource", "/broker/topic" -> "/".equals(f.get("vhost"));
            default -> false;
        };
        return Reply.text(allow ? "allow" : "deny");
    }

    private Reply storage(String method, String key, String query, byte[] body) {
        String signature = form(query).get("signature");
        if (signature == null || !(method + " " + key).equals(signatures.get(signature))) {
            throw new Failure(403, "signature does not match");
        }
        if (method.equals("PUT")) {
            blobs.put(key, body);
            if (key.startsWith("video-messages/")) {
                Message message = messages.get(UUID.fromString(key.substring("video-messages/".length())));
                message.uploaded = true;
                message.sizeBytes = body.length;
            }
            return Reply.ok();
        }
        byte[] bytes = blobs.get(key);
        if (bytes == null) {
            throw new Failure(404, "nothing stored under " + key);
        }
        String type = key.endsWith(".png") ? "image/png" : key.endsWith(".wav") ? "audio/wav" : "application/octet-stream";
        if (key.startsWith("video-messages/")) {
            type = messages.get(UUID.fromString(key.substring("video-messages/".length()))).contentType;
        }
        return new Reply(200, type.isEmpty() ? "application/octet-stream" : type, bytes);
    }

    // endregion

    // region Endpoint logic

    private Reply refreshToken(String refreshToken, UUID hvcdId) {
        UUID owner = refreshTokens.get(refreshToken);
        if (owner == null) {
            throw new Failure(401, "unknown refresh token");
        }
        if (!owner.equals(hvcdId)) {
            throw new Failure(403, "refresh token of another device");
        }
        // Earlier pairs stay valid, as they would until their expiry at a real backend; the
        // stand-in sets no expiry.
        String access = newToken("access");
        String refresh = newToken("refresh");
        accessTokens.put(access, hvcdId);
        refreshTokens.put(refresh, hvcdId);
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", access);
        o.addProperty("refreshToken", refresh);
        return Reply.json(o);
    }

    private Reply acceptRequest(UUID caller, UUID authenticatedUser, UUID otherUser) {
        if (!caller.equals(authenticatedUser)) {
            throw new Failure(403, "only the authenticated user accepts");
        }
        if (!requests.remove(new Request(otherUser, authenticatedUser))
                && !requests.remove(new Request(authenticatedUser, otherUser))) {
            throw new Failure(404, "no connection request between these users");
        }
        connect(authenticatedUser, otherUser);
        return Reply.ok();
    }

    private Reply connectionsForHvcd(UUID user, User hvcd) {
        if (!hvcd.hvcDevice()) {
            throw new Failure(404, "not an HVC device");
        }
        Set<UUID> mine = connectionsOf(user);
        Set<UUID> matched = new LinkedHashSet<>();
        households.values().stream().filter(h -> h.members().contains(hvcd.id())).forEach(h -> matched.addAll(h.members()));
        matched.remove(hvcd.id());
        matched.remove(user);
        matched.retainAll(mine);
        return Reply.json(usersJson(matched));
    }

    private Reply registerDevice(UUID caller, JsonObject b) {
        UUID userId = user(str(b, "userId")).id();
        if (!userId.equals(caller)) {
            throw new Failure(403, "devices are registered by their own user");
        }
        Device old = devices.get(userId);
        Device device = new Device(old != null ? old.id() : UUID.randomUUID(), userId, str(b, "token"));
        devices.put(userId, device);
        JsonObject o = new JsonObject();
        o.addProperty("id", device.id().toString());
        o.addProperty("userId", device.userId().toString());
        o.addProperty("token", device.token());
        return Reply.json(o);
    }

    private Reply avatar(String key) {
        if (!blobs.containsKey(key)) {
            throw new Failure(404, "no avatar");
        }
        JsonObject o = new JsonObject();
        o.addProperty("avatarTemporaryUrl", presign("GET", key));
        o.addProperty("storageType", "S3");
        return Reply.json(o);
    }

    private Reply resetHvcd(UUID caller, User hvcd) {
        if (!hvcd.hvcDevice()) {
            throw new Failure(404, "not an HVC device");
        }
        boolean organizer = households.values().stream()
                .anyMatch(h -> h.members().contains(hvcd.id()) && h.organizerId().equals(caller));
        if (!caller.equals(hvcd.id()) && !organizer) {
            throw new Failure(403, "only the device or its household's organizer resets it");
        }
        UUID id = hvcd.id();
        households.values().forEach(h -> h.members().remove(id));
        groups.values().forEach(g -> g.members().remove(id));
        rooms.values().forEach(r -> {
            r.members.remove(id);
            r.invited.remove(id);
        });
        connectionsOf(id).forEach(other -> connections.get(other).remove(id));
        connections.remove(id);
        requests.removeIf(r -> r.fromUser().equals(id) || r.toUser().equals(id));
        devices.remove(id);
        accessTokens.values().removeIf(id::equals);
        refreshTokens.values().removeIf(id::equals);
        mqTokens.values().removeIf(id::equals);
        return Reply.ok();
    }

    private Reply createGroup(UUID caller, JsonObject b) {
        UUID creator = user(str(b, "creator")).id();
        if (!creator.equals(caller)) {
            throw new Failure(403, "groups are created by their creator");
        }
        Set<UUID> members = new LinkedHashSet<>();
        members.add(creator);
        Group group = new Group(UUID.randomUUID(), str(b, "groupName"), creator, members);
        groups.put(group.id(), group);
        return Reply.json(groupJson(group));
    }

    private Reply addGroupMember(UUID caller, JsonObject b) {
        Group group = groups.get(uuid(b, "groupId"));
        UUID inviter = user(str(b, "inviterId")).id();
        if (group == null || !group.members().contains(inviter)) {
            throw new Failure(404, "no such group for this member");
        }
        if (!inviter.equals(caller)) {
            throw new Failure(403, "members are added by the inviter");
        }
        group.members().add(user(str(b, "memberId")).id());
        return Reply.ok();
    }

    private Reply callCreate(UUID caller, JsonObject b) {
        User initiator = user(str(b, "initiatorId"));
        if (!initiator.id().equals(caller)) {
            throw new Failure(403, "calls are created by their initiator");
        }
        Set<UUID> recipients = new LinkedHashSet<>();
        for (JsonElement e : b.getAsJsonArray("recipientIds")) {
            recipients.add(user(e.getAsString()).id());
        }
        recipients.remove(initiator.id());
        if (recipients.isEmpty()) {
            throw new Failure(400, "no recipients");
        }
        Room room = new Room();
        room.id = UUID.randomUUID();
        room.name = initiator.displayName();
        room.creator = initiator.id();
        room.channelId = UUID.randomUUID();
        room.createdAt = OffsetDateTime.now();
        room.channelCreatedAt = room.createdAt;
        room.updatedAt = room.createdAt;
        room.members.add(initiator.id());
        room.invited.addAll(recipients);
        rooms.put(room.id, room);
        return Reply.json(roomJson(room));
    }

    private Reply callAddUsers(JsonObject b) {
        Room room = room(str(b, "roomId"));
        UUID initiator = user(str(b, "initiatorId")).id();
        if (!room.members.contains(initiator)) {
            throw new Failure(403, "only members add users");
        }
        for (JsonElement e : b.getAsJsonArray("recipientIds")) {
            UUID recipient = user(e.getAsString()).id();
            if (!room.members.contains(recipient)) {
                room.invited.add(recipient);
            }
        }
        room.updatedAt = OffsetDateTime.now();
        return Reply.json(roomJson(room));
    }

    private Reply callJoin(Room room, UUID user) {
        if (!room.invited.remove(user) && !room.members.contains(user)) {
            throw new Failure(403, "not invited to this room");
        }
        room.members.add(user);
        room.updatedAt = OffsetDateTime.now();
        return Reply.json(roomJson(room));
    }

    private Reply callLeave(Room room, UUID user) {
        if (!room.members.remove(user) && !room.invited.remove(user)) {
            throw new Failure(403, "not in this room");
        }
        room.updatedAt = OffsetDateTime.now();
        if (user.equals(room.creator) || room.members.isEmpty()) {
            rooms.remove(room.id);
        }
        return Reply.ok();
    }

    /** A recipient who joined while the call rang may still reject it; call-leave follows. */
    private Reply callReject(Room room, UUID recipient) {
        if (!room.invited.remove(recipient) && !room.members.contains(recipient)) {
            throw new Failure(403, "not invited to this room");
        }
        room.updatedAt = OffsetDateTime.now();
        if (room.invited.isEmpty() && room.members.size() <= 1) {
            rooms.remove(room.id);
        }
        return Reply.ok();
    }

    private Reply videoCallAuthorization(JsonObject b) {
        Room room = room(str(b, "roomId"));
        UUID user = user(str(b, "userId")).id();
        if (!room.members.contains(user)) {
            throw new Failure(403, "not a member of this room");
        }
        if (!room.channelId.equals(uuid(b, "videoCallChannelId"))) {
            throw new Failure(404, "not this room's video call channel");
        }
        JsonObject o = new JsonObject();
        o.addProperty("videoCallChannelId", room.channelId.toString());
        o.addProperty("clientToken", newToken("fm-client-" + str(b, "fmClientId")));
        o.addProperty("channelToken", newToken("fm-channel-" + room.channelId));
        return Reply.json(o);
    }

    private Reply createMessage(UUID caller, JsonObject b) {
        UUID sender = user(str(b, "senderId")).id();
        if (!sender.equals(caller)) {
            throw new Failure(403, "messages are created by their sender");
        }
        Message message = new Message();
        message.id = UUID.randomUUID();
        message.senderId = sender;
        message.contentType = str(b, "contentType");
        message.name = str(b, "name");
        message.sizeBytes = b.get("sizeBytes").getAsLong();
        message.timeCreated = OffsetDateTime.parse(str(b, "timeCreated"));
        messages.put(message.id, message);
        JsonObject o = new JsonObject();
        o.addProperty("id", message.id.toString());
        o.addProperty("link", presign("PUT", messageKey(message.id)));
        o.addProperty("storageType", "S3");
        return Reply.json(o);
    }

    private Reply sendMessage(UUID caller, JsonObject b) {
        Message message = message(str(b, "messageId"));
        UUID sender = user(str(b, "senderId")).id();
        if (!sender.equals(caller) || !sender.equals(message.senderId)) {
            throw new Failure(403, "only the sender sends a message");
        }
        if (!message.uploaded) {
            throw new Failure(409, "the message's media is not uploaded yet");
        }
        for (JsonElement e : b.getAsJsonArray("recipientIds")) {
            message.recipients.add(user(e.getAsString()).id());
        }
        return Reply.ok();
    }

    private Reply messagesOf(UUID user) {
        JsonArray sent = new JsonArray();
        JsonArray received = new JsonArray();
        for (Message m : messages.values()) {
            if (!m.uploaded) {
                continue;
            }
            if (m.senderId.equals(user)) {
                sent.add(contentInfoJson(m));
            }
            if (m.recipients.contains(user)) {
                received.add(contentInfoJson(m));
            }
        }
        JsonObject o = new JsonObject();
        o.add("sentVideoMessages", sent);
        o.add("receivedVideoMessages", received);
        return Reply.json(o);
    }

    private Reply messageDownload(Message message, UUID user) {
        if (!message.senderId.equals(user) && !message.recipients.contains(user)) {
            throw new Failure(403, "neither sender nor recipient");
        }
        if (!message.uploaded) {
            throw new Failure(404, "the message's media is not uploaded yet");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", message.id.toString());
        o.addProperty("link", presign("GET", messageKey(message.id)));
        o.addProperty("storageType", "S3");
        return Reply.json(o);
    }

    private Reply vodLink(String key) {
        JsonObject o = new JsonObject();
        o.addProperty("link", presign("GET", key));
        return Reply.json(o);
    }

    // endregion

    // region State helpers

    private void connect(UUID a, UUID b) {
        connections.computeIfAbsent(a, k -> new LinkedHashSet<>()).add(b);
        connections.computeIfAbsent(b, k -> new LinkedHashSet<>()).add(a);
    }

    private Set<UUID> connectionsOf(UUID user) {
        return new LinkedHashSet<>(connections.getOrDefault(user, Set.of()));
    }

    private String presign(String method, String key) {
        String signature = HexFormat.of().formatHex(randomBytes());
        signatures.put(signature, method + " " + key);
        return BASE + "storage/" + key + "?signature=" + signature;
    }

    private String newToken(String kind) {
        return kind + "-" + HexFormat.of().formatHex(randomBytes());
    }

    private byte[] randomBytes() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String userAvatarKey(UUID id) {
        return "avatars/users/" + id + ".png";
    }

    private static String householdAvatarKey(UUID id) {
        return "avatars/households/" + id + ".png";
    }

    private static String vodThumbnailKey(UUID id) {
        return "vods/" + id + "/thumbnail.png";
    }

    private static String vodMovieKey(UUID id) {
        return "vods/" + id + "/movie.wav";
    }

    private static String messageKey(UUID id) {
        return "video-messages/" + id;
    }

    private User user(String id) {
        User user = users.get(id(id));
        if (user == null) {
            throw new Failure(404, "no such user " + id);
        }
        return user;
    }

    private Household household(String id) {
        Household household = households.get(id(id));
        if (household == null) {
            throw new Failure(404, "no such household " + id);
        }
        return household;
    }

    private Room room(String id) {
        Room room = rooms.get(id(id));
        if (room == null) {
            throw new Failure(404, "no such room " + id);
        }
        return room;
    }

    private Message message(String id) {
        Message message = messages.get(id(id));
        if (message == null) {
            throw new Failure(404, "no such video message " + id);
        }
        return message;
    }

    private Vod vod(String id) {
        Vod vod = vods.get(id(id));
        if (vod == null) {
            throw new Failure(404, "no such VOD " + id);
        }
        return vod;
    }

    // endregion

    // region JSON

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id().toString());
        o.addProperty("displayName", u.displayName());
        o.addProperty("isHvcDevice", u.hvcDevice());
        return o;
    }

    private JsonArray usersJson(Collection<UUID> ids) {
        JsonArray a = new JsonArray();
        ids.forEach(id -> a.add(userJson(users.get(id))));
        return a;
    }

    private JsonObject householdJson(Household h) {
        JsonObject o = new JsonObject();
        o.addProperty("id", h.id().toString());
        o.addProperty("name", h.name());
        o.addProperty("organizerId", h.organizerId().toString());
        o.add("members", usersJson(h.members()));
        return o;
    }

    private JsonObject groupJson(Group g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id().toString());
        o.addProperty("groupName", g.groupName());
        o.addProperty("creator", g.creator().toString());
        o.add("members", usersJson(g.members()));
        return o;
    }

    private JsonArray roomsJson(List<Room> list) {
        JsonArray a = new JsonArray();
        list.forEach(r -> a.add(roomJson(r)));
        return a;
    }

    private JsonObject roomJson(Room r) {
        JsonObject channel = new JsonObject();
        channel.addProperty("id", r.channelId.toString());
        channel.addProperty("createdAt", time(r.channelCreatedAt));
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id.toString());
        o.addProperty("name", r.name);
        o.add("videoCallChannel", channel);
        o.add("members", idsJson(r.members));
        // The app reads "invited" as the call's parties, joined or not: a one-to-one call lists
        // two (IncomingCallActivity). The pending invitations alone are kept in r.invited.
        Set<UUID> parties = new LinkedHashSet<>(r.members);
        parties.addAll(r.invited);
        o.add("invited", idsJson(parties));
        o.addProperty("createdAt", time(r.createdAt));
        o.addProperty("updatedAt", time(r.updatedAt));
        o.addProperty("creator", r.creator.toString());
        return o;
    }

    private JsonObject vodJson(Vod v) {
        JsonObject o = new JsonObject();
        o.addProperty("id", v.id().toString());
        o.addProperty("name", v.name());
        o.addProperty("synopsis", v.synopsis());
        o.addProperty("category", v.category());
        o.addProperty("duration", v.duration());
        o.addProperty("rating", v.rating());
        return o;
    }

    private JsonObject contentInfoJson(Message m) {
        JsonObject metadata = new JsonObject();
        metadata.addProperty("name", m.name);
        metadata.addProperty("sizeBytes", m.sizeBytes);
        metadata.addProperty("timeCreated", time(m.timeCreated));
        metadata.addProperty("contentId", m.id.toString());
        JsonArray tags = new JsonArray();
        m.tagNames.forEach(tags::add);
        JsonObject o = new JsonObject();
        o.addProperty("contentId", m.id.toString());
        o.addProperty("type", m.contentType);
        o.addProperty("sourceId", m.senderId.toString());
        o.add("tagNames", tags);
        o.add("thumbnails", new JsonArray());
        o.addProperty("sharedById", m.senderId.toString());
        o.add("metadata", metadata);
        return o;
    }

    private static JsonArray idsJson(Collection<UUID> ids) {
        JsonArray a = new JsonArray();
        ids.forEach(id -> a.add(id.toString()));
        return a;
    }

    private static String time(OffsetDateTime t) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(t);
    }

    private static JsonObject body(byte[] body) {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (!e.isJsonObject()) {
            throw new Failure(400, "a JSON object was expected");
        }
        return e.getAsJsonObject();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e instanceof JsonNull) {
            throw new Failure(400, "missing " + name);
        }
        return e.getAsString();
    }

    private static UUID uuid(JsonObject o, String name) {
        return id(str(o, name));
    }

    private static Set<UUID> uuids(JsonArray a) {
        Set<UUID> set = new LinkedHashSet<>();
        a.forEach(e -> set.add(UUID.fromString(e.getAsString())));
        return set;
    }

    private static UUID id(String text) {
        try {
            return UUID.fromString(text);
        } catch (IllegalArgumentException e) {
            throw new Failure(404, "not an id: " + text);
        }
    }

    // endregion

    // region Request parsing

    private static String bearer(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            throw new Failure(401, "no bearer token");
        }
        return authorization.substring("Bearer ".length()).trim();
    }

    /** The path parameters when method and path fit the pattern ("{}" is one segment), else null. */
    private static String[] match(String method, String path, String pattern) {
        int space = pattern.indexOf(' ');
        if (!pattern.substring(0, space).equals(method)) {
            return null;
        }
        String[] want = pattern.substring(space + 1).split("/");
        String[] have = path.replaceAll("/+$", "").split("/");
        if (want.length != have.length) {
            return null;
        }
        List<String> params = new ArrayList<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].equals("{}")) {
                params.add(have[i]);
            } else if (!want[i].equals(have[i])) {
                return null;
            }
        }
        return params.toArray(new String[0]);
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    // endregion
}
