package proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class EventOuterClass {
    private EventOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface EventPackageOrBuilder extends MessageLiteOrBuilder {
        boolean containsExtra(String str);

        @Override
        MessageLite getDefaultInstanceForType();

        DeviceInfo getDevice();

        Event getEvents(int index);

        int getEventsCount();

        List<Event> getEventsList();

        @Deprecated
        Map<String, String> getExtra();

        int getExtraCount();

        Map<String, String> getExtraMap();

        String getExtraOrDefault(String str, String str2);

        String getExtraOrThrow(String str);

        long getTimestamp();

        boolean hasDevice();

        @Override
        boolean isInitialized();
    }

    public static final class EventPackage extends GeneratedMessageLite<EventPackage, EventPackage.Builder> implements EventPackageOrBuilder {
        private static final EventPackage DEFAULT_INSTANCE = new EventPackage();
        public static final int DEVICE_FIELD_NUMBER = 2;
        public static final int EVENTS_FIELD_NUMBER = 3;
        public static final int EXTRA_FIELD_NUMBER = 100;
        private static volatile Parser<EventPackage> PARSER = null;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private DeviceInfo device_;
        private Internal.ProtobufList<Event> events_ = GeneratedMessageLite.emptyProtobufList();
        private MapFieldLite<String, String> extra_ = MapFieldLite.emptyMapField();
        private long timestamp_;

        static {
            GeneratedMessageLite.registerDefaultInstance(EventPackage.class, DEFAULT_INSTANCE);
        }

        private EventPackage() {
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        public boolean hasDevice() {
            return this.device_ != null;
        }

        public DeviceInfo getDevice() {
            DeviceInfo deviceInfo = this.device_;
            return deviceInfo == null ? DeviceInfo.getDefaultInstance() : deviceInfo;
        }

        private void setDevice(DeviceInfo value) {
            value.getClass();
            this.device_ = value;
        }

        private void mergeDevice(DeviceInfo value) {
            value.getClass();
            DeviceInfo deviceInfo = this.device_;
            if (deviceInfo == null || deviceInfo == DeviceInfo.getDefaultInstance()) {
                this.device_ = value;
            } else {
                this.device_ = DeviceInfo.newBuilder(this.device_).mergeFrom(value).buildPartial();
            }
        }

        private void clearDevice() {
            this.device_ = null;
        }

        public List<Event> getEventsList() {
            return this.events_;
        }

        public List<? extends EventOrBuilder> getEventsOrBuilderList() {
            return this.events_;
        }

        public int getEventsCount() {
            return this.events_.size();
        }

        public Event getEvents(int index) {
            return this.events_.get(index);
        }

        public EventOrBuilder getEventsOrBuilder(int index) {
            return this.events_.get(index);
        }

        private void ensureEventsIsMutable() {
            Internal.ProtobufList<Event> list = this.events_;
            if (!list.isModifiable()) {
                this.events_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void setEvents(int index, Event value) {
            value.getClass();
            ensureEventsIsMutable();
            this.events_.set(index, value);
        }

        private void addEvents(Event value) {
            value.getClass();
            ensureEventsIsMutable();
            this.events_.add(value);
        }

        private void addEvents(int index, Event value) {
            value.getClass();
            ensureEventsIsMutable();
            this.events_.add(index, value);
        }

        private void addAllEvents(Iterable<? extends Event> values) {
            ensureEventsIsMutable();
            AbstractMessageLite.addAll(values, this.events_);
        }

        private void clearEvents() {
            this.events_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeEvents(int index) {
            ensureEventsIsMutable();
            this.events_.remove(index);
        }

        private static final class ExtraDefaultEntryHolder {
            static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

            private ExtraDefaultEntryHolder() {
            }
        }

        @Override
        public int getExtraCount() {
            return internalGetExtra().size();
        }

        @Override
        public boolean containsExtra(String key) {
            key.getClass();
            return internalGetExtra().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getExtra() {
            return getExtraMap();
        }

        @Override
        public Map<String, String> getExtraMap() {
            return Collections.unmodifiableMap(internalGetExtra());
        }

        @Override
        public String getExtraOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = internalGetExtra();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getExtraOrThrow(String key) {
            key.getClass();
            Map<String, String> map = internalGetExtra();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }

        private MapFieldLite<String, String> internalGetExtra() {
            return this.extra_;
        }

        private MapFieldLite<String, String> internalGetMutableExtra() {
            if (!this.extra_.isMutable()) {
                this.extra_ = this.extra_.mutableCopy();
            }
            return this.extra_;
        }

        private Map<String, String> getMutableExtraMap() {
            return internalGetMutableExtra();
        }

        public static EventPackage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EventPackage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EventPackage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EventPackage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EventPackage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EventPackage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EventPackage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EventPackage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EventPackage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EventPackage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EventPackage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EventPackage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(EventPackage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EventPackage, Builder> implements EventPackageOrBuilder {
            private Builder() {
                super(EventPackage.DEFAULT_INSTANCE);
            }

            @Override
            public long getTimestamp() {
                return ((EventPackage) this.instance).getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                ((EventPackage) this.instance).setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((EventPackage) this.instance).clearTimestamp();
                return this;
            }

            @Override
            public boolean hasDevice() {
                return ((EventPackage) this.instance).hasDevice();
            }

            @Override
            public DeviceInfo getDevice() {
                return ((EventPackage) this.instance).getDevice();
            }

            public Builder setDevice(DeviceInfo value) {
                copyOnWrite();
                ((EventPackage) this.instance).setDevice(value);
                return this;
            }

            public Builder setDevice(DeviceInfo.Builder builderForValue) {
                copyOnWrite();
                ((EventPackage) this.instance).setDevice(builderForValue.build());
                return this;
            }

            public Builder mergeDevice(DeviceInfo value) {
                copyOnWrite();
                ((EventPackage) this.instance).mergeDevice(value);
                return this;
            }

            public Builder clearDevice() {
                copyOnWrite();
                ((EventPackage) this.instance).clearDevice();
                return this;
            }

            @Override
            public List<Event> getEventsList() {
                return Collections.unmodifiableList(((EventPackage) this.instance).getEventsList());
            }

            @Override
            public int getEventsCount() {
                return ((EventPackage) this.instance).getEventsCount();
            }

            @Override
            public Event getEvents(int index) {
                return ((EventPackage) this.instance).getEvents(index);
            }

            public Builder setEvents(int index, Event value) {
                copyOnWrite();
                ((EventPackage) this.instance).setEvents(index, value);
                return this;
            }

            public Builder setEvents(int index, Event.Builder builderForValue) {
                copyOnWrite();
                ((EventPackage) this.instance).setEvents(index, builderForValue.build());
                return this;
            }

            public Builder addEvents(Event value) {
                copyOnWrite();
                ((EventPackage) this.instance).addEvents(value);
                return this;
            }

            public Builder addEvents(int index, Event value) {
                copyOnWrite();
                ((EventPackage) this.instance).addEvents(index, value);
                return this;
            }

            public Builder addEvents(Event.Builder builderForValue) {
                copyOnWrite();
                ((EventPackage) this.instance).addEvents(builderForValue.build());
                return this;
            }

            public Builder addEvents(int index, Event.Builder builderForValue) {
                copyOnWrite();
                ((EventPackage) this.instance).addEvents(index, builderForValue.build());
                return this;
            }

            public Builder addAllEvents(Iterable<? extends Event> values) {
                copyOnWrite();
                ((EventPackage) this.instance).addAllEvents(values);
                return this;
            }

            public Builder clearEvents() {
                copyOnWrite();
                ((EventPackage) this.instance).clearEvents();
                return this;
            }

            public Builder removeEvents(int index) {
                copyOnWrite();
                ((EventPackage) this.instance).removeEvents(index);
                return this;
            }

            @Override
            public int getExtraCount() {
                return ((EventPackage) this.instance).getExtraMap().size();
            }

            @Override
            public boolean containsExtra(String key) {
                key.getClass();
                return ((EventPackage) this.instance).getExtraMap().containsKey(key);
            }

            @Override
            @Deprecated
            public Map<String, String> getExtra() {
                return getExtraMap();
            }

            @Override
            public Map<String, String> getExtraMap() {
                return Collections.unmodifiableMap(((EventPackage) this.instance).getExtraMap());
            }

            @Override
            public String getExtraOrDefault(String key, String defaultValue) {
                key.getClass();
                Map<String, String> map = ((EventPackage) this.instance).getExtraMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getExtraOrThrow(String key) {
                key.getClass();
                Map<String, String> map = ((EventPackage) this.instance).getExtraMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }

            public Builder clearExtra() {
                copyOnWrite();
                ((EventPackage) this.instance).getMutableExtraMap().clear();
                return this;
            }

            public Builder removeExtra(String key) {
                key.getClass();
                copyOnWrite();
                ((EventPackage) this.instance).getMutableExtraMap().remove(key);
                return this;
            }

            public Builder putExtra(String key, String value) {
                key.getClass();
                value.getClass();
                copyOnWrite();
                ((EventPackage) this.instance).getMutableExtraMap().put(key, value);
                return this;
            }

            public Builder putAllExtra(Map<String, String> values) {
                copyOnWrite();
                ((EventPackage) this.instance).getMutableExtraMap().putAll(values);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new EventPackage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001d\u0004\u0001\u0001\0\u0001\u0002\u0002\t\u0003\u001bd2", new Object[]{"timestamp_", "device_", "events_", Event.class, "extra_", ExtraDefaultEntryHolder.defaultEntry});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<EventPackage> parser = PARSER;
                    if (parser == null) {
                        synchronized (EventPackage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static EventPackage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EventPackage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DeviceInfoOrBuilder extends MessageLiteOrBuilder {
        String getAdvertisingId();

        ByteString getAdvertisingIdBytes();

        String getAppVersion();

        ByteString getAppVersionBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        DeviceInfo.OSType getOsType();

        int getOsTypeValue();

        String getOsVersion();

        ByteString getOsVersionBytes();

        ReferrerDeviceInfo getReferrerInfo();

        String getUserId();

        ByteString getUserIdBytes();

        String getModel();

        ByteString getModelBytes();

        String getProjectName();

        ByteString getProjectNameBytes();

        boolean hasReferrerInfo();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements DeviceInfoOrBuilder {
        public static final int ADVERTISING_ID_FIELD_NUMBER = 1;
        public static final int APP_VERSION_FIELD_NUMBER = 4;
        private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
        public static final int DEVICE_ID_FIELD_NUMBER = 2;
        public static final int MODEL_FIELD_NUMBER = 8;
        public static final int OS_TYPE_FIELD_NUMBER = 5;
        public static final int OS_VERSION_FIELD_NUMBER = 7;
        private static volatile Parser<DeviceInfo> PARSER = null;
        public static final int PROJECT_NAME_FIELD_NUMBER = 9;
        public static final int REFERRER_INFO_FIELD_NUMBER = 6;
        public static final int USER_ID_FIELD_NUMBER = 3;
        private String advertisingId_ = "";
        private String appVersion_ = "";
        private String deviceId_ = "";
        private int osType_;
        private String osVersion_ = "";
        private String model_ = "";
        private String projectName_ = "";
        private ReferrerDeviceInfo referrerInfo_;
        private String userId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
        }

        public enum OSType implements Internal.EnumLite {
            Null(0),
            Android(1),
            iOS(2),
            WEB(3),
            Others(4),
            UNRECOGNIZED(-1);
            
            public static final int Android_VALUE = 1;
            public static final int Null_VALUE = 0;
            public static final int Others_VALUE = 4;
            public static final int WEB_VALUE = 3;
            public static final int iOS_VALUE = 2;
            private static final Internal.EnumLiteMap<OSType> internalValueMap = new Internal.EnumLiteMap<OSType>() {
                @Override
                public OSType findValueByNumber(int number) {
                    return OSType.forNumber(number);
                }
            };
            private final int value;

            @Override
            public final int getNumber() {
                if (this != OSType.UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static OSType valueOf(int i) {
                return forNumber(i);
            }

            public static OSType forNumber(int i) {
                if (i == 0) {
                    return Null;
                }
                if (i == 1) {
                    return Android;
                }
                if (i == 2) {
                    return iOS;
                }
                if (i == 3) {
                    return WEB;
                }
                if (i != 4) {
                    return null;
                }
                return Others;
            }

            public static Internal.EnumLiteMap<OSType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return OSTypeVerifier.INSTANCE;
            }

            private static final class OSTypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new OSTypeVerifier();

                private OSTypeVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return OSType.forNumber(number) != null;
                }
            }

            OSType(int value2) {
                this.value = value2;
            }
        }

        private DeviceInfo() {
        }

        public boolean hasReferrerInfo() {
            return this.referrerInfo_ != null;
        }

        public ReferrerDeviceInfo getReferrerInfo() {
            ReferrerDeviceInfo referrerDeviceInfo = this.referrerInfo_;
            return referrerDeviceInfo == null ? ReferrerDeviceInfo.getDefaultInstance() : referrerDeviceInfo;
        }

        private void setReferrerInfo(ReferrerDeviceInfo value) {
            value.getClass();
            this.referrerInfo_ = value;
        }

        private void mergeReferrerInfo(ReferrerDeviceInfo value) {
            value.getClass();
            ReferrerDeviceInfo referrerDeviceInfo = this.referrerInfo_;
            if (referrerDeviceInfo == null || referrerDeviceInfo == ReferrerDeviceInfo.getDefaultInstance()) {
                this.referrerInfo_ = value;
            } else {
                this.referrerInfo_ = ReferrerDeviceInfo.newBuilder(this.referrerInfo_).mergeFrom(value).buildPartial();
            }
        }

        private void clearReferrerInfo() {
            this.referrerInfo_ = null;
        }

        public String getAdvertisingId() {
            return this.advertisingId_;
        }

        public ByteString getAdvertisingIdBytes() {
            return ByteString.copyFromUtf8(this.advertisingId_);
        }

        private void setAdvertisingId(String value) {
            value.getClass();
            this.advertisingId_ = value;
        }

        private void setAdvertisingIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.advertisingId_ = value.toStringUtf8();
        }

        private void clearAdvertisingId() {
            this.advertisingId_ = getDefaultInstance().getAdvertisingId();
        }

        public String getDeviceId() {
            return this.deviceId_;
        }

        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }

        private void setDeviceId(String value) {
            value.getClass();
            this.deviceId_ = value;
        }

        private void setDeviceIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.deviceId_ = value.toStringUtf8();
        }

        private void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        public String getUserId() {
            return this.userId_;
        }

        public ByteString getUserIdBytes() {
            return ByteString.copyFromUtf8(this.userId_);
        }

        private void setUserId(String value) {
            value.getClass();
            this.userId_ = value;
        }

        private void setUserIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.userId_ = value.toStringUtf8();
        }

        private void clearUserId() {
            this.userId_ = getDefaultInstance().getUserId();
        }

        public String getAppVersion() {
            return this.appVersion_;
        }

        public ByteString getAppVersionBytes() {
            return ByteString.copyFromUtf8(this.appVersion_);
        }

        private void setAppVersion(String value) {
            value.getClass();
            this.appVersion_ = value;
        }

        private void setAppVersionBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.appVersion_ = value.toStringUtf8();
        }

        private void clearAppVersion() {
            this.appVersion_ = getDefaultInstance().getAppVersion();
        }

        public int getOsTypeValue() {
            return this.osType_;
        }

        public OSType getOsType() {
            OSType result = OSType.forNumber(this.osType_);
            return result == null ? OSType.UNRECOGNIZED : result;
        }

        private void setOsTypeValue(int value) {
            this.osType_ = value;
        }

        private void setOsType(OSType value) {
            this.osType_ = value.getNumber();
        }

        private void clearOsType() {
            this.osType_ = 0;
        }

        public String getOsVersion() {
            return this.osVersion_;
        }

        public ByteString getOsVersionBytes() {
            return ByteString.copyFromUtf8(this.osVersion_);
        }

        private void setOsVersion(String value) {
            value.getClass();
            this.osVersion_ = value;
        }

        private void setOsVersionBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.osVersion_ = value.toStringUtf8();
        }

        private void clearOsVersion() {
            this.osVersion_ = getDefaultInstance().getOsVersion();
        }

        public String getModel() {
            return this.model_;
        }

        public ByteString getModelBytes() {
            return ByteString.copyFromUtf8(this.model_);
        }

        private void setModel(String value) {
            value.getClass();
            this.model_ = value;
        }

        private void setModelBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.model_ = value.toStringUtf8();
        }

        private void clearModel() {
            this.model_ = getDefaultInstance().getModel();
        }

        public String getProjectName() {
            return this.projectName_;
        }

        public ByteString getProjectNameBytes() {
            return ByteString.copyFromUtf8(this.projectName_);
        }

        private void setProjectName(String value) {
            value.getClass();
            this.projectName_ = value;
        }

        private void setProjectNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.projectName_ = value.toStringUtf8();
        }

        private void clearProjectName() {
            this.projectName_ = getDefaultInstance().getProjectName();
        }

        public static DeviceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeviceInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DeviceInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfo, Builder> implements DeviceInfoOrBuilder {
            private Builder() {
                super(DeviceInfo.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasReferrerInfo() {
                return ((DeviceInfo) this.instance).hasReferrerInfo();
            }

            @Override
            public ReferrerDeviceInfo getReferrerInfo() {
                return ((DeviceInfo) this.instance).getReferrerInfo();
            }

            public Builder setReferrerInfo(ReferrerDeviceInfo value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setReferrerInfo(value);
                return this;
            }

            public Builder setReferrerInfo(ReferrerDeviceInfo.Builder builderForValue) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setReferrerInfo(builderForValue.build());
                return this;
            }

            public Builder mergeReferrerInfo(ReferrerDeviceInfo value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).mergeReferrerInfo(value);
                return this;
            }

            public Builder clearReferrerInfo() {
                copyOnWrite();
                ((DeviceInfo) this.instance).clearReferrerInfo();
                return this;
            }

            @Override
            public String getAdvertisingId() {
                return ((DeviceInfo) this.instance).getAdvertisingId();
            }

            @Override
            public ByteString getAdvertisingIdBytes() {
                return ((DeviceInfo) this.instance).getAdvertisingIdBytes();
            }

            public Builder setAdvertisingId(String value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setAdvertisingId(value);
                return this;
            }

            public Builder setAdvertisingIdBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setAdvertisingIdBytes(value);
                return this;
            }

            public Builder clearAdvertisingId() {
                copyOnWrite();
                ((DeviceInfo) this.instance).clearAdvertisingId();
                return this;
            }

            @Override
            public String getDeviceId() {
                return ((DeviceInfo) this.instance).getDeviceId();
            }

            @Override
            public ByteString getDeviceIdBytes() {
                return ((DeviceInfo) this.instance).getDeviceIdBytes();
            }

            public Builder setDeviceId(String value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setDeviceId(value);
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setDeviceIdBytes(value);
                return this;
            }

            public Builder clearDeviceId() {
                copyOnWrite();
                ((DeviceInfo) this.instance).clearDeviceId();
                return this;
            }

            @Override
            public String getUserId() {
                return ((DeviceInfo) this.instance).getUserId();
            }

            @Override
            public ByteString getUserIdBytes() {
                return ((DeviceInfo) this.instance).getUserIdBytes();
            }

            public Builder setUserId(String value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setUserId(value);
                return this;
            }

            public Builder setUserIdBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setUserIdBytes(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((DeviceInfo) this.instance).clearUserId();
                return this;
            }

            @Override
            public String getAppVersion() {
                return ((DeviceInfo) this.instance).getAppVersion();
            }

            @Override
            public ByteString getAppVersionBytes() {
                return ((DeviceInfo) this.instance).getAppVersionBytes();
            }

            public Builder setAppVersion(String value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setAppVersion(value);
                return this;
            }

            public Builder setAppVersionBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setAppVersionBytes(value);
                return this;
            }

            public Builder clearAppVersion() {
                copyOnWrite();
                ((DeviceInfo) this.instance).clearAppVersion();
                return this;
            }

            @Override
            public int getOsTypeValue() {
                return ((DeviceInfo) this.instance).getOsTypeValue();
            }

            public Builder setOsTypeValue(int value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setOsTypeValue(value);
                return this;
            }

            @Override
            public OSType getOsType() {
                return ((DeviceInfo) this.instance).getOsType();
            }

            public Builder setOsType(OSType value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setOsType(value);
                return this;
            }

            public Builder clearOsType() {
                copyOnWrite();
                ((DeviceInfo) this.instance).clearOsType();
                return this;
            }

            @Override
            public String getOsVersion() {
                return ((DeviceInfo) this.instance).getOsVersion();
            }

            @Override
            public ByteString getOsVersionBytes() {
                return ((DeviceInfo) this.instance).getOsVersionBytes();
            }

            public Builder setOsVersion(String value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setOsVersion(value);
                return this;
            }

            public Builder setOsVersionBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setOsVersionBytes(value);
                return this;
            }

            public Builder clearOsVersion() {
                copyOnWrite();
                ((DeviceInfo) this.instance).clearOsVersion();
                return this;
            }

            @Override
            public String getModel() {
                return ((DeviceInfo) this.instance).getModel();
            }

            @Override
            public ByteString getModelBytes() {
                return ((DeviceInfo) this.instance).getModelBytes();
            }

            public Builder setModel(String value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setModel(value);
                return this;
            }

            public Builder setModelBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setModelBytes(value);
                return this;
            }

            public Builder clearModel() {
                copyOnWrite();
                ((DeviceInfo) this.instance).clearModel();
                return this;
            }

            @Override
            public String getProjectName() {
                return ((DeviceInfo) this.instance).getProjectName();
            }

            @Override
            public ByteString getProjectNameBytes() {
                return ((DeviceInfo) this.instance).getProjectNameBytes();
            }

            public Builder setProjectName(String value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setProjectName(value);
                return this;
            }

            public Builder setProjectNameBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfo) this.instance).setProjectNameBytes(value);
                return this;
            }

            public Builder clearProjectName() {
                copyOnWrite();
                ((DeviceInfo) this.instance).clearProjectName();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\f\u0006\t\u0007\u0208\b\u0208\t\u0208", new Object[]{"advertisingId_", "deviceId_", "userId_", "appVersion_", "osType_", "referrerInfo_", "osVersion_", "model_", "projectName_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DeviceInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static DeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ReferrerDeviceInfoOrBuilder extends MessageLiteOrBuilder {
        String getAdvertisingId();

        ByteString getAdvertisingIdBytes();

        String getAppsflyerId();

        ByteString getAppsflyerIdBytes();

        String getChannel();

        ByteString getChannelBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getExtra();

        ByteString getExtraBytes();

        ReferrerQueryInfo getExtraInfo();

        String getInstallTime();

        ByteString getInstallTimeBytes();

        String getTargetId();

        ByteString getTargetIdBytes();

        String getType();

        ByteString getTypeBytes();

        String getUserId();

        ByteString getUserIdBytes();

        boolean hasExtraInfo();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class ReferrerDeviceInfo extends GeneratedMessageLite<ReferrerDeviceInfo, ReferrerDeviceInfo.Builder> implements ReferrerDeviceInfoOrBuilder {
        public static final int ADVERTISING_ID_FIELD_NUMBER = 2;
        public static final int APPSFLYER_ID_FIELD_NUMBER = 8;
        public static final int CHANNEL_FIELD_NUMBER = 4;
        public static final int DEVICE_ID_FIELD_NUMBER = 5;
        private static final ReferrerDeviceInfo DEFAULT_INSTANCE = new ReferrerDeviceInfo();
        public static final int EXTRA_FIELD_NUMBER = 7;
        public static final int EXTRA_INFO_FIELD_NUMBER = 100;
        public static final int INSTALL_TIME_FIELD_NUMBER = 9;
        private static volatile Parser<ReferrerDeviceInfo> PARSER = null;
        public static final int TARGET_ID_FIELD_NUMBER = 6;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int USER_ID_FIELD_NUMBER = 3;
        private String advertisingId_ = "";
        private String appsflyerId_ = "";
        private String channel_ = "";
        private String deviceId_ = "";
        private ReferrerQueryInfo extraInfo_;
        private String extra_ = "";
        private String installTime_ = "";
        private String targetId_ = "";
        private String type_ = "";
        private String userId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ReferrerDeviceInfo.class, DEFAULT_INSTANCE);
        }

        private ReferrerDeviceInfo() {
        }

        public String getType() {
            return this.type_;
        }

        public ByteString getTypeBytes() {
            return ByteString.copyFromUtf8(this.type_);
        }

        private void setType(String value) {
            value.getClass();
            this.type_ = value;
        }

        private void setTypeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.type_ = value.toStringUtf8();
        }

        private void clearType() {
            this.type_ = getDefaultInstance().getType();
        }

        public String getAdvertisingId() {
            return this.advertisingId_;
        }

        public ByteString getAdvertisingIdBytes() {
            return ByteString.copyFromUtf8(this.advertisingId_);
        }

        private void setAdvertisingId(String value) {
            value.getClass();
            this.advertisingId_ = value;
        }

        private void setAdvertisingIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.advertisingId_ = value.toStringUtf8();
        }

        private void clearAdvertisingId() {
            this.advertisingId_ = getDefaultInstance().getAdvertisingId();
        }

        public String getUserId() {
            return this.userId_;
        }

        public ByteString getUserIdBytes() {
            return ByteString.copyFromUtf8(this.userId_);
        }

        private void setUserId(String value) {
            value.getClass();
            this.userId_ = value;
        }

        private void setUserIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.userId_ = value.toStringUtf8();
        }

        private void clearUserId() {
            this.userId_ = getDefaultInstance().getUserId();
        }

        public String getChannel() {
            return this.channel_;
        }

        public ByteString getChannelBytes() {
            return ByteString.copyFromUtf8(this.channel_);
        }

        private void setChannel(String value) {
            value.getClass();
            this.channel_ = value;
        }

        private void setChannelBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.channel_ = value.toStringUtf8();
        }

        private void clearChannel() {
            this.channel_ = getDefaultInstance().getChannel();
        }

        public String getDeviceId() {
            return this.deviceId_;
        }

        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }

        private void setDeviceId(String value) {
            value.getClass();
            this.deviceId_ = value;
        }

        private void setDeviceIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.deviceId_ = value.toStringUtf8();
        }

        private void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        public String getTargetId() {
            return this.targetId_;
        }

        public ByteString getTargetIdBytes() {
            return ByteString.copyFromUtf8(this.targetId_);
        }

        private void setTargetId(String value) {
            value.getClass();
            this.targetId_ = value;
        }

        private void setTargetIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.targetId_ = value.toStringUtf8();
        }

        private void clearTargetId() {
            this.targetId_ = getDefaultInstance().getTargetId();
        }

        public String getExtra() {
            return this.extra_;
        }

        public ByteString getExtraBytes() {
            return ByteString.copyFromUtf8(this.extra_);
        }

        private void setExtra(String value) {
            value.getClass();
            this.extra_ = value;
        }

        private void setExtraBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.extra_ = value.toStringUtf8();
        }

        private void clearExtra() {
            this.extra_ = getDefaultInstance().getExtra();
        }

        public String getAppsflyerId() {
            return this.appsflyerId_;
        }

        public ByteString getAppsflyerIdBytes() {
            return ByteString.copyFromUtf8(this.appsflyerId_);
        }

        private void setAppsflyerId(String value) {
            value.getClass();
            this.appsflyerId_ = value;
        }

        private void setAppsflyerIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.appsflyerId_ = value.toStringUtf8();
        }

        private void clearAppsflyerId() {
            this.appsflyerId_ = getDefaultInstance().getAppsflyerId();
        }

        public String getInstallTime() {
            return this.installTime_;
        }

        public ByteString getInstallTimeBytes() {
            return ByteString.copyFromUtf8(this.installTime_);
        }

        private void setInstallTime(String value) {
            value.getClass();
            this.installTime_ = value;
        }

        private void setInstallTimeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.installTime_ = value.toStringUtf8();
        }

        private void clearInstallTime() {
            this.installTime_ = getDefaultInstance().getInstallTime();
        }

        public boolean hasExtraInfo() {
            return this.extraInfo_ != null;
        }

        public ReferrerQueryInfo getExtraInfo() {
            ReferrerQueryInfo referrerQueryInfo = this.extraInfo_;
            return referrerQueryInfo == null ? ReferrerQueryInfo.getDefaultInstance() : referrerQueryInfo;
        }

        private void setExtraInfo(ReferrerQueryInfo value) {
            value.getClass();
            this.extraInfo_ = value;
        }

        private void mergeExtraInfo(ReferrerQueryInfo value) {
            value.getClass();
            ReferrerQueryInfo referrerQueryInfo = this.extraInfo_;
            if (referrerQueryInfo == null || referrerQueryInfo == ReferrerQueryInfo.getDefaultInstance()) {
                this.extraInfo_ = value;
            } else {
                this.extraInfo_ = ReferrerQueryInfo.newBuilder(this.extraInfo_).mergeFrom(value).buildPartial();
            }
        }

        private void clearExtraInfo() {
            this.extraInfo_ = null;
        }

        public static ReferrerDeviceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReferrerDeviceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReferrerDeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReferrerDeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReferrerDeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReferrerDeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReferrerDeviceInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReferrerDeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReferrerDeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReferrerDeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReferrerDeviceInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReferrerDeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReferrerDeviceInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReferrerDeviceInfo, Builder> implements ReferrerDeviceInfoOrBuilder {
            private Builder() {
                super(ReferrerDeviceInfo.DEFAULT_INSTANCE);
            }

            public String getType() {
                return ((ReferrerDeviceInfo) this.instance).getType();
            }

            public ByteString getTypeBytes() {
                return ((ReferrerDeviceInfo) this.instance).getTypeBytes();
            }

            public Builder setType(String value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setType(value);
                return this;
            }

            public Builder setTypeBytes(ByteString value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setTypeBytes(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).clearType();
                return this;
            }

            @Override
            public String getAdvertisingId() {
                return ((ReferrerDeviceInfo) this.instance).getAdvertisingId();
            }

            @Override
            public ByteString getAdvertisingIdBytes() {
                return ((ReferrerDeviceInfo) this.instance).getAdvertisingIdBytes();
            }

            public Builder setAdvertisingId(String value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setAdvertisingId(value);
                return this;
            }

            public Builder setAdvertisingIdBytes(ByteString value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setAdvertisingIdBytes(value);
                return this;
            }

            public Builder clearAdvertisingId() {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).clearAdvertisingId();
                return this;
            }

            @Override
            public String getUserId() {
                return ((ReferrerDeviceInfo) this.instance).getUserId();
            }

            @Override
            public ByteString getUserIdBytes() {
                return ((ReferrerDeviceInfo) this.instance).getUserIdBytes();
            }

            public Builder setUserId(String value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setUserId(value);
                return this;
            }

            public Builder setUserIdBytes(ByteString value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setUserIdBytes(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).clearUserId();
                return this;
            }

            @Override
            public String getChannel() {
                return ((ReferrerDeviceInfo) this.instance).getChannel();
            }

            @Override
            public ByteString getChannelBytes() {
                return ((ReferrerDeviceInfo) this.instance).getChannelBytes();
            }

            public Builder setChannel(String value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setChannel(value);
                return this;
            }

            public Builder setChannelBytes(ByteString value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setChannelBytes(value);
                return this;
            }

            public Builder clearChannel() {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).clearChannel();
                return this;
            }

            @Override
            public String getDeviceId() {
                return ((ReferrerDeviceInfo) this.instance).getDeviceId();
            }

            @Override
            public ByteString getDeviceIdBytes() {
                return ((ReferrerDeviceInfo) this.instance).getDeviceIdBytes();
            }

            public Builder setDeviceId(String value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setDeviceId(value);
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setDeviceIdBytes(value);
                return this;
            }

            public Builder clearDeviceId() {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).clearDeviceId();
                return this;
            }

            @Override
            public String getTargetId() {
                return ((ReferrerDeviceInfo) this.instance).getTargetId();
            }

            @Override
            public ByteString getTargetIdBytes() {
                return ((ReferrerDeviceInfo) this.instance).getTargetIdBytes();
            }

            public Builder setTargetId(String value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setTargetId(value);
                return this;
            }

            public Builder setTargetIdBytes(ByteString value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setTargetIdBytes(value);
                return this;
            }

            public Builder clearTargetId() {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).clearTargetId();
                return this;
            }

            @Override
            public String getExtra() {
                return ((ReferrerDeviceInfo) this.instance).getExtra();
            }

            @Override
            public ByteString getExtraBytes() {
                return ((ReferrerDeviceInfo) this.instance).getExtraBytes();
            }

            public Builder setExtra(String value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setExtra(value);
                return this;
            }

            public Builder setExtraBytes(ByteString value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setExtraBytes(value);
                return this;
            }

            public Builder clearExtra() {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).clearExtra();
                return this;
            }

            @Override
            public String getAppsflyerId() {
                return ((ReferrerDeviceInfo) this.instance).getAppsflyerId();
            }

            @Override
            public ByteString getAppsflyerIdBytes() {
                return ((ReferrerDeviceInfo) this.instance).getAppsflyerIdBytes();
            }

            public Builder setAppsflyerId(String value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setAppsflyerId(value);
                return this;
            }

            public Builder setAppsflyerIdBytes(ByteString value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setAppsflyerIdBytes(value);
                return this;
            }

            public Builder clearAppsflyerId() {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).clearAppsflyerId();
                return this;
            }

            @Override
            public String getInstallTime() {
                return ((ReferrerDeviceInfo) this.instance).getInstallTime();
            }

            @Override
            public ByteString getInstallTimeBytes() {
                return ((ReferrerDeviceInfo) this.instance).getInstallTimeBytes();
            }

            public Builder setInstallTime(String value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setInstallTime(value);
                return this;
            }

            public Builder setInstallTimeBytes(ByteString value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setInstallTimeBytes(value);
                return this;
            }

            public Builder clearInstallTime() {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).clearInstallTime();
                return this;
            }

            @Override
            public boolean hasExtraInfo() {
                return ((ReferrerDeviceInfo) this.instance).hasExtraInfo();
            }

            @Override
            public ReferrerQueryInfo getExtraInfo() {
                return ((ReferrerDeviceInfo) this.instance).getExtraInfo();
            }

            public Builder setExtraInfo(ReferrerQueryInfo value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setExtraInfo(value);
                return this;
            }

            public Builder setExtraInfo(ReferrerQueryInfo.Builder builderForValue) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).setExtraInfo(builderForValue.build());
                return this;
            }

            public Builder mergeExtraInfo(ReferrerQueryInfo value) {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).mergeExtraInfo(value);
                return this;
            }

            public Builder clearExtraInfo() {
                copyOnWrite();
                ((ReferrerDeviceInfo) this.instance).clearExtraInfo();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReferrerDeviceInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\0\u0001d\n\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208d\t", new Object[]{"type_", "advertisingId_", "userId_", "channel_", "deviceId_", "targetId_", "extra_", "appsflyerId_", "installTime_", "extraInfo_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ReferrerDeviceInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReferrerDeviceInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ReferrerDeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReferrerDeviceInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ReferrerQueryInfoOrBuilder extends MessageLiteOrBuilder {
        String getOriginalURL();

        ByteString getOriginalURLBytes();

        String getUtmCampaign();

        ByteString getUtmCampaignBytes();

        String getUtmMedium();

        ByteString getUtmMediumBytes();

        String getUtmSource();

        ByteString getUtmSourceBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class ReferrerQueryInfo extends GeneratedMessageLite<ReferrerQueryInfo, ReferrerQueryInfo.Builder> implements ReferrerQueryInfoOrBuilder {
        private static final ReferrerQueryInfo DEFAULT_INSTANCE = new ReferrerQueryInfo();
        public static final int ORIGINAL_URL_FIELD_NUMBER = 4;
        private static volatile Parser<ReferrerQueryInfo> PARSER = null;
        public static final int UTM_CAMPAIGN_FIELD_NUMBER = 3;
        public static final int UTM_MEDIUM_FIELD_NUMBER = 2;
        public static final int UTM_SOURCE_FIELD_NUMBER = 1;
        private String originalURL_ = "";
        private String utmCampaign_ = "";
        private String utmMedium_ = "";
        private String utmSource_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ReferrerQueryInfo.class, DEFAULT_INSTANCE);
        }

        private ReferrerQueryInfo() {
        }

        public String getUtmSource() {
            return this.utmSource_;
        }

        public ByteString getUtmSourceBytes() {
            return ByteString.copyFromUtf8(this.utmSource_);
        }

        private void setUtmSource(String value) {
            value.getClass();
            this.utmSource_ = value;
        }

        private void setUtmSourceBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.utmSource_ = value.toStringUtf8();
        }

        private void clearUtmSource() {
            this.utmSource_ = getDefaultInstance().getUtmSource();
        }

        public String getUtmMedium() {
            return this.utmMedium_;
        }

        public ByteString getUtmMediumBytes() {
            return ByteString.copyFromUtf8(this.utmMedium_);
        }

        private void setUtmMedium(String value) {
            value.getClass();
            this.utmMedium_ = value;
        }

        private void setUtmMediumBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.utmMedium_ = value.toStringUtf8();
        }

        private void clearUtmMedium() {
            this.utmMedium_ = getDefaultInstance().getUtmMedium();
        }

        public String getUtmCampaign() {
            return this.utmCampaign_;
        }

        public ByteString getUtmCampaignBytes() {
            return ByteString.copyFromUtf8(this.utmCampaign_);
        }

        private void setUtmCampaign(String value) {
            value.getClass();
            this.utmCampaign_ = value;
        }

        private void setUtmCampaignBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.utmCampaign_ = value.toStringUtf8();
        }

        private void clearUtmCampaign() {
            this.utmCampaign_ = getDefaultInstance().getUtmCampaign();
        }

        public String getOriginalURL() {
            return this.originalURL_;
        }

        public ByteString getOriginalURLBytes() {
            return ByteString.copyFromUtf8(this.originalURL_);
        }

        private void setOriginalURL(String value) {
            value.getClass();
            this.originalURL_ = value;
        }

        private void setOriginalURLBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.originalURL_ = value.toStringUtf8();
        }

        private void clearOriginalURL() {
            this.originalURL_ = getDefaultInstance().getOriginalURL();
        }

        public static ReferrerQueryInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReferrerQueryInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReferrerQueryInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReferrerQueryInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReferrerQueryInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReferrerQueryInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReferrerQueryInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReferrerQueryInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReferrerQueryInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReferrerQueryInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReferrerQueryInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReferrerQueryInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReferrerQueryInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReferrerQueryInfo, Builder> implements ReferrerQueryInfoOrBuilder {
            private Builder() {
                super(ReferrerQueryInfo.DEFAULT_INSTANCE);
            }

            @Override
            public String getUtmSource() {
                return ((ReferrerQueryInfo) this.instance).getUtmSource();
            }

            @Override
            public ByteString getUtmSourceBytes() {
                return ((ReferrerQueryInfo) this.instance).getUtmSourceBytes();
            }

            public Builder setUtmSource(String value) {
                copyOnWrite();
                ((ReferrerQueryInfo) this.instance).setUtmSource(value);
                return this;
            }

            public Builder setUtmSourceBytes(ByteString value) {
                copyOnWrite();
                ((ReferrerQueryInfo) this.instance).setUtmSourceBytes(value);
                return this;
            }

            public Builder clearUtmSource() {
                copyOnWrite();
                ((ReferrerQueryInfo) this.instance).clearUtmSource();
                return this;
            }

            @Override
            public String getUtmMedium() {
                return ((ReferrerQueryInfo) this.instance).getUtmMedium();
            }

            @Override
            public ByteString getUtmMediumBytes() {
                return ((ReferrerQueryInfo) this.instance).getUtmMediumBytes();
            }

            public Builder setUtmMedium(String value) {
                copyOnWrite();
                ((ReferrerQueryInfo) this.instance).setUtmMedium(value);
                return this;
            }

            public Builder setUtmMediumBytes(ByteString value) {
                copyOnWrite();
                ((ReferrerQueryInfo) this.instance).setUtmMediumBytes(value);
                return this;
            }

            public Builder clearUtmMedium() {
                copyOnWrite();
                ((ReferrerQueryInfo) this.instance).clearUtmMedium();
                return this;
            }

            @Override
            public String getUtmCampaign() {
                return ((ReferrerQueryInfo) this.instance).getUtmCampaign();
            }

            @Override
            public ByteString getUtmCampaignBytes() {
                return ((ReferrerQueryInfo) this.instance).getUtmCampaignBytes();
            }

            public Builder setUtmCampaign(String value) {
                copyOnWrite();
                ((ReferrerQueryInfo) this.instance).setUtmCampaign(value);
                return this;
            }

            public Builder setUtmCampaignBytes(ByteString value) {
                copyOnWrite();
                ((ReferrerQueryInfo) this.instance).setUtmCampaignBytes(value);
                return this;
            }

            public Builder clearUtmCampaign() {
                copyOnWrite();
                ((ReferrerQueryInfo) this.instance).clearUtmCampaign();
                return this;
            }

            @Override
            public String getOriginalURL() {
                return ((ReferrerQueryInfo) this.instance).getOriginalURL();
            }

            @Override
            public ByteString getOriginalURLBytes() {
                return ((ReferrerQueryInfo) this.instance).getOriginalURLBytes();
            }

            public Builder setOriginalURL(String value) {
                copyOnWrite();
                ((ReferrerQueryInfo) this.instance).setOriginalURL(value);
                return this;
            }

            public Builder setOriginalURLBytes(ByteString value) {
                copyOnWrite();
                ((ReferrerQueryInfo) this.instance).setOriginalURLBytes(value);
                return this;
            }

            public Builder clearOriginalURL() {
                copyOnWrite();
                ((ReferrerQueryInfo) this.instance).clearOriginalURL();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReferrerQueryInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"utmSource_", "utmMedium_", "utmCampaign_", "originalURL_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ReferrerQueryInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReferrerQueryInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ReferrerQueryInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReferrerQueryInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface StatusMessageOrBuilder extends MessageLiteOrBuilder {
        String getErrorCode();

        ByteString getErrorCodeBytes();

        String getErrorMessage();

        ByteString getErrorMessageBytes();

        int getHttpCode();

        StatusMessage.Status getStatus();

        int getStatusValue();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class StatusMessage extends GeneratedMessageLite<StatusMessage, StatusMessage.Builder> implements StatusMessageOrBuilder {
        public static final int ERROR_CODE_FIELD_NUMBER = 3;
        public static final int ERROR_MESSAGE_FIELD_NUMBER = 4;
        public static final int HTTP_CODE_FIELD_NUMBER = 2;
        private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
        private static volatile Parser<StatusMessage> PARSER = null;
        public static final int STATUS_FIELD_NUMBER = 1;
        private String errorCode_ = "";
        private String errorMessage_ = "";
        private int httpCode_;
        private int status_;

        static {
            GeneratedMessageLite.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
        }

        public enum Status implements Internal.EnumLite {
            StatusNull(0),
            Failure(1),
            Success(2),
            UNRECOGNIZED(-1);
            
            public static final int Failure_VALUE = 1;
            public static final int StatusNull_VALUE = 0;
            public static final int Success_VALUE = 2;
            private static final Internal.EnumLiteMap<Status> internalValueMap = new Internal.EnumLiteMap<Status>() {
                @Override
                public Status findValueByNumber(int number) {
                    return Status.forNumber(number);
                }
            };
            private final int value;

            @Override
            public final int getNumber() {
                if (this != Status.UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static Status valueOf(int i) {
                return forNumber(i);
            }

            public static Status forNumber(int i) {
                if (i == 0) {
                    return StatusNull;
                }
                if (i == 1) {
                    return Failure;
                }
                if (i != 2) {
                    return null;
                }
                return Success;
            }

            public static Internal.EnumLiteMap<Status> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return StatusVerifier.INSTANCE;
            }

            private static final class StatusVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new StatusVerifier();

                private StatusVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return Status.forNumber(number) != null;
                }
            }

            Status(int value) {
                this.value = value;
            }
        }

        private StatusMessage() {
        }

        public int getStatusValue() {
            return this.status_;
        }

        public Status getStatus() {
            Status result = Status.forNumber(this.status_);
            return result == null ? Status.UNRECOGNIZED : result;
        }

        private void setStatusValue(int value) {
            this.status_ = value;
        }

        private void setStatus(Status value) {
            this.status_ = value.getNumber();
        }

        private void clearStatus() {
            this.status_ = 0;
        }

        public int getHttpCode() {
            return this.httpCode_;
        }

        private void setHttpCode(int value) {
            this.httpCode_ = value;
        }

        private void clearHttpCode() {
            this.httpCode_ = 0;
        }

        public String getErrorCode() {
            return this.errorCode_;
        }

        public ByteString getErrorCodeBytes() {
            return ByteString.copyFromUtf8(this.errorCode_);
        }

        private void setErrorCode(String value) {
            value.getClass();
            this.errorCode_ = value;
        }

        private void setErrorCodeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.errorCode_ = value.toStringUtf8();
        }

        private void clearErrorCode() {
            this.errorCode_ = getDefaultInstance().getErrorCode();
        }

        public String getErrorMessage() {
            return this.errorMessage_;
        }

        public ByteString getErrorMessageBytes() {
            return ByteString.copyFromUtf8(this.errorMessage_);
        }

        private void setErrorMessage(String value) {
            value.getClass();
            this.errorMessage_ = value;
        }

        private void setErrorMessageBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.errorMessage_ = value.toStringUtf8();
        }

        private void clearErrorMessage() {
            this.errorMessage_ = getDefaultInstance().getErrorMessage();
        }

        public static StatusMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StatusMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StatusMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StatusMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StatusMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StatusMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StatusMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StatusMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StatusMessage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StatusMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StatusMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StatusMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(StatusMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<StatusMessage, Builder> implements StatusMessageOrBuilder {
            private Builder() {
                super(StatusMessage.DEFAULT_INSTANCE);
            }

            @Override
            public int getStatusValue() {
                return ((StatusMessage) this.instance).getStatusValue();
            }

            public Builder setStatusValue(int value) {
                copyOnWrite();
                ((StatusMessage) this.instance).setStatusValue(value);
                return this;
            }

            @Override
            public Status getStatus() {
                return ((StatusMessage) this.instance).getStatus();
            }

            public Builder setStatus(Status value) {
                copyOnWrite();
                ((StatusMessage) this.instance).setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((StatusMessage) this.instance).clearStatus();
                return this;
            }

            @Override
            public int getHttpCode() {
                return ((StatusMessage) this.instance).getHttpCode();
            }

            public Builder setHttpCode(int value) {
                copyOnWrite();
                ((StatusMessage) this.instance).setHttpCode(value);
                return this;
            }

            public Builder clearHttpCode() {
                copyOnWrite();
                ((StatusMessage) this.instance).clearHttpCode();
                return this;
            }

            @Override
            public String getErrorCode() {
                return ((StatusMessage) this.instance).getErrorCode();
            }

            @Override
            public ByteString getErrorCodeBytes() {
                return ((StatusMessage) this.instance).getErrorCodeBytes();
            }

            public Builder setErrorCode(String value) {
                copyOnWrite();
                ((StatusMessage) this.instance).setErrorCode(value);
                return this;
            }

            public Builder setErrorCodeBytes(ByteString value) {
                copyOnWrite();
                ((StatusMessage) this.instance).setErrorCodeBytes(value);
                return this;
            }

            public Builder clearErrorCode() {
                copyOnWrite();
                ((StatusMessage) this.instance).clearErrorCode();
                return this;
            }

            @Override
            public String getErrorMessage() {
                return ((StatusMessage) this.instance).getErrorMessage();
            }

            @Override
            public ByteString getErrorMessageBytes() {
                return ((StatusMessage) this.instance).getErrorMessageBytes();
            }

            public Builder setErrorMessage(String value) {
                copyOnWrite();
                ((StatusMessage) this.instance).setErrorMessage(value);
                return this;
            }

            public Builder setErrorMessageBytes(ByteString value) {
                copyOnWrite();
                ((StatusMessage) this.instance).setErrorMessageBytes(value);
                return this;
            }

            public Builder clearErrorMessage() {
                copyOnWrite();
                ((StatusMessage) this.instance).clearErrorMessage();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StatusMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\f\u0002\u0004\u0003\u0208\u0004\u0208", new Object[]{"status_", "httpCode_", "errorCode_", "errorMessage_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<StatusMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (StatusMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static StatusMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StatusMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface EventOrBuilder extends MessageLiteOrBuilder {
        boolean containsExtra(String str);

        ActionOuterClass.Action getAction();

        int getActionValue();

        @Deprecated
        Map<String, String> getExtra();

        int getExtraCount();

        Map<String, String> getExtraMap();

        String getExtraOrDefault(String str, String str2);

        String getExtraOrThrow(String str);

        Page getLocation();

        StatusMessage getStatus();

        Page getTarget();

        long getTimestamp();

        boolean hasLocation();

        boolean hasStatus();

        boolean hasTarget();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class Event extends GeneratedMessageLite<Event, Event.Builder> implements EventOrBuilder {
        public static final int ACTION_FIELD_NUMBER = 1;
        public static final int EXTRA_FIELD_NUMBER = 100;
        public static final int LOCATION_FIELD_NUMBER = 21;
        private static final Event DEFAULT_INSTANCE = new Event();
        private static volatile Parser<Event> PARSER = null;
        public static final int STATUS_FIELD_NUMBER = 23;
        public static final int TARGET_FIELD_NUMBER = 22;
        public static final int TIMESTAMP_FIELD_NUMBER = 20;
        private int action_;
        private MapFieldLite<String, String> extra_ = MapFieldLite.emptyMapField();
        private Page location_;
        private StatusMessage status_;
        private Page target_;
        private long timestamp_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Event.class, DEFAULT_INSTANCE);
        }

        private Event() {
        }

        public int getActionValue() {
            return this.action_;
        }

        public ActionOuterClass.Action getAction() {
            ActionOuterClass.Action result = ActionOuterClass.Action.forNumber(this.action_);
            return result == null ? ActionOuterClass.Action.UNRECOGNIZED : result;
        }

        private void setActionValue(int value) {
            this.action_ = value;
        }

        private void setAction(ActionOuterClass.Action value) {
            this.action_ = value.getNumber();
        }

        private void clearAction() {
            this.action_ = 0;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        public boolean hasLocation() {
            return this.location_ != null;
        }

        public Page getLocation() {
            Page page = this.location_;
            return page == null ? Page.getDefaultInstance() : page;
        }

        private void setLocation(Page value) {
            value.getClass();
            this.location_ = value;
        }

        private void mergeLocation(Page value) {
            value.getClass();
            Page page = this.location_;
            if (page == null || page == Page.getDefaultInstance()) {
                this.location_ = value;
            } else {
                this.location_ = Page.newBuilder(this.location_).mergeFrom(value).buildPartial();
            }
        }

        private void clearLocation() {
            this.location_ = null;
        }

        public boolean hasTarget() {
            return this.target_ != null;
        }

        public Page getTarget() {
            Page page = this.target_;
            return page == null ? Page.getDefaultInstance() : page;
        }

        private void setTarget(Page value) {
            value.getClass();
            this.target_ = value;
        }

        private void mergeTarget(Page value) {
            value.getClass();
            Page page = this.target_;
            if (page == null || page == Page.getDefaultInstance()) {
                this.target_ = value;
            } else {
                this.target_ = Page.newBuilder(this.target_).mergeFrom(value).buildPartial();
            }
        }

        private void clearTarget() {
            this.target_ = null;
        }

        public boolean hasStatus() {
            return this.status_ != null;
        }

        public StatusMessage getStatus() {
            StatusMessage statusMessage = this.status_;
            return statusMessage == null ? StatusMessage.getDefaultInstance() : statusMessage;
        }

        private void setStatus(StatusMessage value) {
            value.getClass();
            this.status_ = value;
        }

        private void mergeStatus(StatusMessage value) {
            value.getClass();
            StatusMessage statusMessage = this.status_;
            if (statusMessage == null || statusMessage == StatusMessage.getDefaultInstance()) {
                this.status_ = value;
            } else {
                this.status_ = StatusMessage.newBuilder(this.status_).mergeFrom(value).buildPartial();
            }
        }

        private void clearStatus() {
            this.status_ = null;
        }

        private static final class ExtraDefaultEntryHolder {
            static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

            private ExtraDefaultEntryHolder() {
            }
        }

        @Override
        public int getExtraCount() {
            return internalGetExtra().size();
        }

        @Override
        public boolean containsExtra(String key) {
            key.getClass();
            return internalGetExtra().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getExtra() {
            return getExtraMap();
        }

        @Override
        public Map<String, String> getExtraMap() {
            return Collections.unmodifiableMap(internalGetExtra());
        }

        @Override
        public String getExtraOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = internalGetExtra();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getExtraOrThrow(String key) {
            key.getClass();
            Map<String, String> map = internalGetExtra();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }

        private MapFieldLite<String, String> internalGetExtra() {
            return this.extra_;
        }

        private MapFieldLite<String, String> internalGetMutableExtra() {
            if (!this.extra_.isMutable()) {
                this.extra_ = this.extra_.mutableCopy();
            }
            return this.extra_;
        }

        private Map<String, String> getMutableExtraMap() {
            return internalGetMutableExtra();
        }

        public static Event parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Event parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Event parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Event parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Event parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Event parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Event parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Event parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Event parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Event parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Event parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Event parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Event prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Event, Builder> implements EventOrBuilder {
            private Builder() {
                super(Event.DEFAULT_INSTANCE);
            }

            @Override
            public int getActionValue() {
                return ((Event) this.instance).getActionValue();
            }

            public Builder setActionValue(int value) {
                copyOnWrite();
                ((Event) this.instance).setActionValue(value);
                return this;
            }

            @Override
            public ActionOuterClass.Action getAction() {
                return ((Event) this.instance).getAction();
            }

            public Builder setAction(ActionOuterClass.Action value) {
                copyOnWrite();
                ((Event) this.instance).setAction(value);
                return this;
            }

            public Builder clearAction() {
                copyOnWrite();
                ((Event) this.instance).clearAction();
                return this;
            }

            @Override
            public long getTimestamp() {
                return ((Event) this.instance).getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                ((Event) this.instance).setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((Event) this.instance).clearTimestamp();
                return this;
            }

            @Override
            public boolean hasLocation() {
                return ((Event) this.instance).hasLocation();
            }

            @Override
            public Page getLocation() {
                return ((Event) this.instance).getLocation();
            }

            public Builder setLocation(Page value) {
                copyOnWrite();
                ((Event) this.instance).setLocation(value);
                return this;
            }

            public Builder setLocation(Page.Builder builderForValue) {
                copyOnWrite();
                ((Event) this.instance).setLocation(builderForValue.build());
                return this;
            }

            public Builder mergeLocation(Page value) {
                copyOnWrite();
                ((Event) this.instance).mergeLocation(value);
                return this;
            }

            public Builder clearLocation() {
                copyOnWrite();
                ((Event) this.instance).clearLocation();
                return this;
            }

            @Override
            public boolean hasTarget() {
                return ((Event) this.instance).hasTarget();
            }

            @Override
            public Page getTarget() {
                return ((Event) this.instance).getTarget();
            }

            public Builder setTarget(Page value) {
                copyOnWrite();
                ((Event) this.instance).setTarget(value);
                return this;
            }

            public Builder setTarget(Page.Builder builderForValue) {
                copyOnWrite();
                ((Event) this.instance).setTarget(builderForValue.build());
                return this;
            }

            public Builder mergeTarget(Page value) {
                copyOnWrite();
                ((Event) this.instance).mergeTarget(value);
                return this;
            }

            public Builder clearTarget() {
                copyOnWrite();
                ((Event) this.instance).clearTarget();
                return this;
            }

            @Override
            public boolean hasStatus() {
                return ((Event) this.instance).hasStatus();
            }

            @Override
            public StatusMessage getStatus() {
                return ((Event) this.instance).getStatus();
            }

            public Builder setStatus(StatusMessage value) {
                copyOnWrite();
                ((Event) this.instance).setStatus(value);
                return this;
            }

            public Builder setStatus(StatusMessage.Builder builderForValue) {
                copyOnWrite();
                ((Event) this.instance).setStatus(builderForValue.build());
                return this;
            }

            public Builder mergeStatus(StatusMessage value) {
                copyOnWrite();
                ((Event) this.instance).mergeStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((Event) this.instance).clearStatus();
                return this;
            }

            @Override
            public int getExtraCount() {
                return ((Event) this.instance).getExtraMap().size();
            }

            @Override
            public boolean containsExtra(String key) {
                key.getClass();
                return ((Event) this.instance).getExtraMap().containsKey(key);
            }

            @Override
            @Deprecated
            public Map<String, String> getExtra() {
                return getExtraMap();
            }

            @Override
            public Map<String, String> getExtraMap() {
                return Collections.unmodifiableMap(((Event) this.instance).getExtraMap());
            }

            @Override
            public String getExtraOrDefault(String key, String defaultValue) {
                key.getClass();
                Map<String, String> map = ((Event) this.instance).getExtraMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getExtraOrThrow(String key) {
                key.getClass();
                Map<String, String> map = ((Event) this.instance).getExtraMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }

            public Builder clearExtra() {
                copyOnWrite();
                ((Event) this.instance).getMutableExtraMap().clear();
                return this;
            }

            public Builder removeExtra(String key) {
                key.getClass();
                copyOnWrite();
                ((Event) this.instance).getMutableExtraMap().remove(key);
                return this;
            }

            public Builder putExtra(String key, String value) {
                key.getClass();
                value.getClass();
                copyOnWrite();
                ((Event) this.instance).getMutableExtraMap().put(key, value);
                return this;
            }

            public Builder putAllExtra(Map<String, String> values) {
                copyOnWrite();
                ((Event) this.instance).getMutableExtraMap().putAll(values);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Event();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001d\u0006\u0001\0\0\u0001\f\u0014\u0002\u0015\t\u0016\t\u0017\td2", new Object[]{"action_", "timestamp_", "location_", "target_", "status_", "extra_", ExtraDefaultEntryHolder.defaultEntry});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Event> parser = PARSER;
                    if (parser == null) {
                        synchronized (Event.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Event getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Event> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PageOrBuilder extends MessageLiteOrBuilder {
        boolean containsParams(String str);

        @Deprecated
        Map<String, String> getParams();

        int getParamsCount();

        Map<String, String> getParamsMap();

        String getParamsOrDefault(String str, String str2);

        String getParamsOrThrow(String str);

        proto.Page.PageName getPageName();

        int getPageNameValue();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class Page extends GeneratedMessageLite<Page, Page.Builder> implements PageOrBuilder {
        private static final Page DEFAULT_INSTANCE = new Page();
        private static volatile Parser<Page> PARSER = null;
        public static final int PAGE_NAME_FIELD_NUMBER = 1;
        public static final int PARAMS_FIELD_NUMBER = 20;
        private int pageName_;
        private MapFieldLite<String, String> params_ = MapFieldLite.emptyMapField();

        static {
            GeneratedMessageLite.registerDefaultInstance(Page.class, DEFAULT_INSTANCE);
        }

        private Page() {
        }

        public int getPageNameValue() {
            return this.pageName_;
        }

        public proto.Page.PageName getPageName() {
            proto.Page.PageName result = proto.Page.PageName.forNumber(this.pageName_);
            return result == null ? proto.Page.PageName.UNRECOGNIZED : result;
        }

        private void setPageNameValue(int value) {
            this.pageName_ = value;
        }

        private void setPageName(proto.Page.PageName value) {
            this.pageName_ = value.getNumber();
        }

        private void clearPageName() {
            this.pageName_ = 0;
        }

        private static final class ParamsDefaultEntryHolder {
            static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

            private ParamsDefaultEntryHolder() {
            }
        }

        @Override
        public int getParamsCount() {
            return internalGetParams().size();
        }

        @Override
        public boolean containsParams(String key) {
            key.getClass();
            return internalGetParams().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getParams() {
            return getParamsMap();
        }

        @Override
        public Map<String, String> getParamsMap() {
            return Collections.unmodifiableMap(internalGetParams());
        }

        @Override
        public String getParamsOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = internalGetParams();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getParamsOrThrow(String key) {
            key.getClass();
            Map<String, String> map = internalGetParams();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }

        private MapFieldLite<String, String> internalGetParams() {
            return this.params_;
        }

        private MapFieldLite<String, String> internalGetMutableParams() {
            if (!this.params_.isMutable()) {
                this.params_ = this.params_.mutableCopy();
            }
            return this.params_;
        }

        private Map<String, String> getMutableParamsMap() {
            return internalGetMutableParams();
        }

        public static Page parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Page parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Page parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Page parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Page parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Page parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Page parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Page parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Page parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Page parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Page parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Page parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Page prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Page, Builder> implements PageOrBuilder {
            private Builder() {
                super(Page.DEFAULT_INSTANCE);
            }

            @Override
            public int getPageNameValue() {
                return ((Page) this.instance).getPageNameValue();
            }

            public Builder setPageNameValue(int value) {
                copyOnWrite();
                ((Page) this.instance).setPageNameValue(value);
                return this;
            }

            @Override
            public proto.Page.PageName getPageName() {
                return ((Page) this.instance).getPageName();
            }

            public Builder setPageName(proto.Page.PageName value) {
                copyOnWrite();
                ((Page) this.instance).setPageName(value);
                return this;
            }

            public Builder clearPageName() {
                copyOnWrite();
                ((Page) this.instance).clearPageName();
                return this;
            }

            @Override
            public int getParamsCount() {
                return ((Page) this.instance).getParamsMap().size();
            }

            @Override
            public boolean containsParams(String key) {
                key.getClass();
                return ((Page) this.instance).getParamsMap().containsKey(key);
            }

            @Override
            @Deprecated
            public Map<String, String> getParams() {
                return getParamsMap();
            }

            @Override
            public Map<String, String> getParamsMap() {
                return Collections.unmodifiableMap(((Page) this.instance).getParamsMap());
            }

            @Override
            public String getParamsOrDefault(String key, String defaultValue) {
                key.getClass();
                Map<String, String> map = ((Page) this.instance).getParamsMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getParamsOrThrow(String key) {
                key.getClass();
                Map<String, String> map = ((Page) this.instance).getParamsMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }

            public Builder clearParams() {
                copyOnWrite();
                ((Page) this.instance).getMutableParamsMap().clear();
                return this;
            }

            public Builder removeParams(String key) {
                key.getClass();
                copyOnWrite();
                ((Page) this.instance).getMutableParamsMap().remove(key);
                return this;
            }

            public Builder putParams(String key, String value) {
                key.getClass();
                value.getClass();
                copyOnWrite();
                ((Page) this.instance).getMutableParamsMap().put(key, value);
                return this;
            }

            public Builder putAllParams(Map<String, String> values) {
                copyOnWrite();
                ((Page) this.instance).getMutableParamsMap().putAll(values);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Page();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0014\u0002\u0001\0\0\u0001\f\u00142", new Object[]{"pageName_", "params_", ParamsDefaultEntryHolder.defaultEntry});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Page> parser = PARSER;
                    if (parser == null) {
                        synchronized (Page.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Page getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Page> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
