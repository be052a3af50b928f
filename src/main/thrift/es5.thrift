// The thrift structs of the game-server protocol that have no hand-kept Java class in
// src/main/java/com/galvitix/electroserver5/thrift. Field names and types follow the Es* classes
// that wrap them (toThrift/fromThrift); ids follow the order of the Es fields. Every field is
// optional, as in the hand-kept classes. Generated at build time by src/build/resources.sh.

include "include/message_type.thrift"

namespace java com.galvitix.electroserver5.thrift

enum ThriftErrorType {
  ConnectionFailed = 1,
  UserNameExists = 2,
  InvalidUserName = 3,
  PluginNotFound = 4,
}

enum ThriftProtocol {
  BinaryTCP = 1,
  BinaryHTTP = 2,
  BinaryUDP = 3,
}

enum ThriftBuddyStatusUpdateAction {
  LoggedIn = 1,
  LoggedOut = 2,
}

enum ThriftUserVariableUpdateAction {
  VariableCreated = 1,
  VariableDeleted = 2,
  VariableUpdated = 3,
}

enum ThriftRoomVariableUpdateAction {
  VariableCreated = 1,
  VariableDeleted = 2,
  VariableUpdated = 3,
}

enum ThriftUserUpdateAction {
  AddUser = 1,
  DeleteUser = 2,
  SendingVideoStream = 3,
  StoppingVideoStream = 4,
}

enum ThriftZoneUpdateAction {
  AddRoom = 1,
  DeleteRoom = 2,
  UpdateRoom = 3,
}

struct ThriftAddBuddiesRequest {
  1: optional list<string> buddyNames;
  2: optional ThriftFlattenedEsObject esObject;
  3: optional bool skipInitialLoggedOutEvents;
}

struct ThriftAddBuddiesResponse {
  1: optional list<string> buddiesAdded;
  2: optional list<string> buddiesNotAdded;
}

struct ThriftAddRoomOperatorRequest {
  1: optional i32 zoneId;
  2: optional i32 roomId;
  3: optional string userName;
}

struct ThriftAggregatePluginRequest {
  1: optional list<ThriftRequestDetails> pluginRequestArray;
}

struct ThriftBuddyStatusUpdateEvent {
  1: optional string userName;
  2: optional ThriftBuddyStatusUpdateAction action;
  3: optional ThriftFlattenedEsObject esObject;
}

struct ThriftConnectionAttemptResponse {
  1: optional bool successful;
  2: optional i32 connectionId;
  3: optional ThriftErrorType error;
}

struct ThriftConnectionClosedEvent {
  1: optional i32 connectionId;
}

struct ThriftConnectionResponse {
  1: optional bool successful;
  2: optional ThriftErrorType error;
  3: optional ThriftProtocolConfiguration protocolConfiguration;
  4: optional string serverVersion;
}

struct ThriftCreateOrJoinGameResponse {
}

struct ThriftCreateRoomVariableRequest {
}

struct ThriftCrossDomainPolicyRequest {
}

struct ThriftCrossDomainPolicyResponse {
}

struct ThriftDHInitiateKeyExchangeRequest {
}

struct ThriftDHPublicNumbersResponse {
  1: optional string baseNumber;
  2: optional string primeNumber;
}

struct ThriftDHSharedModulusRequest {
  1: optional string number;
}

struct ThriftDHSharedModulusResponse {
  1: optional string number;
}

struct ThriftDeleteRoomVariableRequest {
}

struct ThriftDeleteUserVariableRequest {
  1: optional string name;
}

struct ThriftEncryptionStateChangeEvent {
  1: optional bool encryptionOn;
}

struct ThriftEsNumber {
  1: optional double value;
}

struct ThriftEvictUserFromRoomRequest {
  1: optional i32 zoneId;
  2: optional i32 roomId;
  3: optional string userName;
  4: optional string reason;
  5: optional bool ban;
  6: optional i32 duration;
}

struct ThriftFindGamesRequest {
  1: optional ThriftSearchCriteria searchCriteria;
}

struct ThriftFindGamesResponse {
  1: optional list<ThriftServerGame> games;
}

struct ThriftFindZoneAndRoomByNameRequest {
  1: optional string zoneName;
  2: optional string roomName;
}

struct ThriftFindZoneAndRoomByNameResponse {
  1: optional list<list<i32>> roomAndZoneList;
}

struct ThriftFlattenedEsObject {
  1: optional list<i8> encodedEntries;
}

struct ThriftFlattenedEsObjectRO {
  1: optional list<i8> encodedEntries;
}

struct ThriftGatewayKickUserRequest {
  1: optional i64 clientId;
  2: optional ThriftErrorType error;
  3: optional ThriftFlattenedEsObjectRO esObject;
}

struct ThriftGenericErrorResponse {
  1: optional message_type.ThriftMessageType requestMessageType;
  2: optional ThriftErrorType errorType;
  3: optional ThriftFlattenedEsObject extraData;
}

struct ThriftGetGameTypesRequest {
}

struct ThriftGetGameTypesResponse {
  1: optional list<string> gameTypes;
}

struct ThriftGetRoomsInZoneRequest {
  1: optional i32 zoneId;
  2: optional string zoneName;
}

struct ThriftGetRoomsInZoneResponse {
  1: optional i32 zoneId;
  2: optional string zoneName;
  3: optional list<ThriftRoomListEntry> entries;
}

struct ThriftGetServerLocalTimeRequest {
}

struct ThriftGetServerLocalTimeResponse {
  1: optional i64 serverLocalTimeInMilliseconds;
}

struct ThriftGetUserCountRequest {
}

struct ThriftGetUserCountResponse {
  1: optional i32 count;
}

struct ThriftGetUserVariablesRequest {
  1: optional string userName;
  2: optional set<string> userVariableNames;
}

struct ThriftGetUserVariablesResponse {
  1: optional string userName;
  2: optional map<string,ThriftFlattenedEsObject> userVariables;
}

struct ThriftGetUsersInRoomRequest {
  1: optional i32 zoneId;
  2: optional i32 roomId;
}

struct ThriftGetUsersInRoomResponse {
  1: optional i32 zoneId;
  2: optional i32 roomId;
  3: optional list<ThriftUserListEntry> users;
}

struct ThriftGetZonesRequest {
}

struct ThriftGetZonesResponse {
  1: optional list<ThriftZoneListEntry> zones;
}

struct ThriftIdleTimeoutWarningEvent {
}

struct ThriftJoinGameRequest {
  1: optional i32 gameId;
  2: optional string password;
}

struct ThriftJoinRoomEvent {
  1: optional i32 zoneId;
  2: optional i32 roomId;
  3: optional string roomName;
  4: optional string roomDescription;
  5: optional bool hasPassword;
  6: optional bool hidden;
  7: optional i32 capacity;
  8: optional list<ThriftUserListEntry> users;
  9: optional list<ThriftRoomVariable> roomVariables;
  10: optional list<string> pluginHandles;
}

struct ThriftJoinZoneEvent {
  1: optional i32 zoneId;
  2: optional string zoneName;
  3: optional list<ThriftRoomListEntry> rooms;
}

struct ThriftLeaveRoomEvent {
  1: optional i32 zoneId;
  2: optional i32 roomId;
}

struct ThriftLeaveRoomRequest {
  1: optional i32 zoneId;
  2: optional i32 roomId;
}

struct ThriftLeaveZoneEvent {
  1: optional i32 zoneId;
}

struct ThriftLogOutRequest {
  1: optional bool dropConnection;
  2: optional bool dropAllConnections;
}

struct ThriftLoginRequest {
  1: optional string userName;
  2: optional string password;
  3: optional string sharedSecret;
  4: optional ThriftFlattenedEsObjectRO esObject;
  5: optional map<string,ThriftFlattenedEsObject> userVariables;
  6: optional ThriftProtocol protocol;
  7: optional i32 hashId;
  8: optional string clientVersion;
  9: optional string clientType;
}

struct ThriftLoginResponse {
  1: optional bool successful;
  2: optional ThriftErrorType error;
  3: optional ThriftFlattenedEsObjectRO esObject;
  4: optional string userName;
  5: optional map<string,ThriftFlattenedEsObjectRO> userVariables;
  6: optional map<string,ThriftFlattenedEsObjectRO> buddyListEntries;
}

struct ThriftPingResponse {
  1: optional bool globalResponseRequested;
  2: optional i32 pingRequestId;
}

struct ThriftPluginListEntry {
  1: optional string extensionName;
  2: optional string pluginName;
  3: optional string pluginHandle;
  4: optional i32 pluginId;
  5: optional ThriftFlattenedEsObject parameters;
}

struct ThriftPluginMessageEvent {
  1: optional string pluginName;
  2: optional i32 originZoneId;
  3: optional i32 originRoomId;
  4: optional bool roomLevelPlugin;
  5: optional ThriftFlattenedEsObject parameters;
}

struct ThriftPluginRequest {
  1: optional string pluginName;
  2: optional i32 zoneId;
  3: optional i32 roomId;
  4: optional i32 sessionKey;
  5: optional ThriftFlattenedEsObject parameters;
}

struct ThriftPrivateMessageEvent {
  1: optional string message;
}

struct ThriftPrivateMessageRequest {
}

struct ThriftProtocolConfiguration {
  1: optional i32 messageCompressionThreshold;
}

struct ThriftPublicMessageEvent {
  1: optional string message;
}

struct ThriftPublicMessageRequest {
  1: optional i32 zoneId;
  2: optional i32 roomId;
  3: optional string message;
}

struct ThriftRegisterUDPConnectionRequest {
  1: optional i32 port;
}

struct ThriftRegisterUDPConnectionResponse {
  1: optional bool successful;
  2: optional i32 sessionKey;
  3: optional ThriftErrorType error;
}

struct ThriftRegistryConnectToPreferredGatewayRequest {
  1: optional i32 zoneId;
  2: optional string host;
  3: optional i32 port;
  4: optional ThriftProtocol protocolToUse;
}

struct ThriftRemoveBuddiesRequest {
  1: optional list<string> buddyNames;
}

struct ThriftRemoveBuddiesResponse {
  1: optional list<string> buddiesRemoved;
  2: optional list<string> buddiesNotRemoved;
}

struct ThriftRemoveRoomOperatorRequest {
  1: optional i32 zoneId;
  2: optional i32 roomId;
  3: optional string userName;
}

struct ThriftRemoveUDPConnectionRequest {
  1: optional i32 port;
}

struct ThriftRemoveUDPConnectionResponse {
  1: optional bool successful;
  2: optional ThriftErrorType error;
}

struct ThriftRequestDetails {
}

struct ThriftRoomListEntry {
  1: optional i32 roomId;
  2: optional string roomName;
  3: optional string roomDescription;
  4: optional i32 capacity;
  5: optional i32 userCount;
  6: optional bool hasPassword;
}

struct ThriftRoomVariable {
  1: optional string name;
  2: optional ThriftFlattenedEsObject value;
  3: optional bool locked;
  4: optional bool persistent;
}

struct ThriftRoomVariableUpdateEvent {
  1: optional i32 zoneId;
  2: optional i32 roomId;
  3: optional string name;
  4: optional ThriftRoomVariableUpdateAction action;
  5: optional ThriftFlattenedEsObject value;
  6: optional bool locked;
  7: optional bool persistent;
  8: optional bool lockStatusChanged;
  9: optional bool valueChanged;
}

struct ThriftSearchCriteria {
}

struct ThriftServerGame {
}

struct ThriftServerKickUserEvent {
}

struct ThriftSessionIdleEvent {
}

struct ThriftUpdateRoomDetailsEvent {
  1: optional i32 zoneId;
  2: optional i32 roomId;
  3: optional bool capacityUpdated;
  4: optional i32 capacity;
  5: optional bool roomDescriptionUpdated;
  6: optional string roomDescription;
  7: optional bool hiddenUpdated;
  8: optional bool hidden;
  9: optional bool hasPasswordUpdated;
  10: optional bool hasPassword;
  11: optional bool roomNameUpdated;
  12: optional string roomName;
}

struct ThriftUpdateRoomVariableRequest {
}

struct ThriftUpdateUserVariableRequest {
}

struct ThriftUserEvictedFromRoomEvent {
}

struct ThriftUserListEntry {
  1: optional string userName;
  2: optional list<ThriftUserVariable> userVariables;
  3: optional string videoStreamName;
  4: optional bool sendingVideo;
}

struct ThriftUserUpdateEvent {
  1: optional i32 zoneId;
  2: optional i32 roomId;
  3: optional ThriftUserUpdateAction action;
  4: optional string userName;
  5: optional list<ThriftUserVariable> userVariables;
  6: optional string videoStreamName;
}

struct ThriftUserVariable {
  1: optional string name;
  2: optional ThriftFlattenedEsObject value;
}

struct ThriftUserVariableUpdateEvent {
  1: optional string userName;
  2: optional ThriftUserVariable variable;
  3: optional ThriftUserVariableUpdateAction action;
}

struct ThriftValidateAdditionalLoginRequest {
}

struct ThriftValidateAdditionalLoginResponse {
}

struct ThriftZoneListEntry {
}

struct ThriftZoneUpdateEvent {
  1: optional i32 zoneId;
  2: optional i32 roomId;
  3: optional ThriftZoneUpdateAction action;
  4: optional ThriftRoomListEntry roomListEntry;
  5: optional i32 roomCount;
}
