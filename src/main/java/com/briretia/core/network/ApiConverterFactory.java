/*
 * Plugs Gson into Retrofit. Request bodies are serialized by RequestBodyConverter, and response
 * bodies are parsed with the Gson adapter for the declared type. When the parsed value is an
 * ApiResponse, its code, message and extra are checked through ResponseMeta. A failing status may
 * post a UserExceptionStatusEvent on the default EventBus, and it always throws
 * AtomeHttpException, so callers receive only successful ApiResponse values. Any other type is
 * returned as parsed.
 */
package com.briretia.core.network;

import com.briretia.core.analytics.events.UserExceptionStatusEvent;
import com.briretia.core.network.data.ApiResponse;
import com.briretia.core.network.data.ResponseMeta;
import com.briretia.core.network.exception.AtomeHttpException;
import com.google.gson.TypeAdapter;

import network.livedata.RequestBodyConverter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ApiConverterFactory extends Converter.Factory {
    com.google.gson.Gson gson;

    class ApiResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final TypeAdapter<T> adapter;
        private final com.google.gson.Gson gson;

        ApiResponseBodyConverter(com.google.gson.Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override // retrofit2.Converter
        public T convert(ResponseBody value) throws IOException {
            com.google.gson.stream.JsonReader jsonReader = null;
            try {
                jsonReader = this.gson.newJsonReader(value.charStream());
                Object parsed = this.adapter.read(jsonReader);
                if (parsed instanceof ApiResponse) {
                    ApiResponse response = (ApiResponse) parsed;
                    ResponseMeta status = new ResponseMeta(response.getCode(), response.getMessage(), response.getExtra());
                    // Unauthorized is checked before inactive and banned, so a status matching
                    // several posts only the first. A failure matching none of the three still
                    // throws, without posting an event.
                    if (!status.ok()) {
                        if (status.unAuthorized()) {
                            // The unauthorized event carries no message, while the inactive and
                            // banned events pass status.getMsg().
                            org.greenrobot.eventbus.EventBus.getDefault().post(new UserExceptionStatusEvent("UNAUTHORIZED", null, null));
                        } else if (status.inactive()) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new UserExceptionStatusEvent("INACTIVE_USER", status.getMsg(), null));
                        } else if (status.bannedUser()) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new UserExceptionStatusEvent("BANNED_USER", status.getMsg(), null));
                        }
                        throw new AtomeHttpException(status);
                    }
                    // A successful response is rebuilt through ApiResponse.success from the same
                    // code, message, data and extra rather than returned as parsed.
                    return (T) ApiResponse.success(response.getCode(), response.getMessage(), response.getData(), response.getExtra());
                }
                return (T) parsed;
            } finally {
                // Body and reader are closed in finally, including when AtomeHttpException or a
                // parse error is thrown.
                com.blankj.utilcode.util.CloseUtils.closeIO(value, jsonReader);
            }
        }
    }

    @Override // retrofit2.Converter.Factory
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = this.gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new RequestBodyConverter<>(this.gson, adapter);
    }

    /**
     * The constructor is private, so instances come only from this method with the caller's Gson.
     */
    public static ApiConverterFactory create(com.google.gson.Gson gson) {
        return new ApiConverterFactory(gson);
    }

    private ApiConverterFactory(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    @Override // retrofit2.Converter.Factory
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ApiResponseBodyConverter(this.gson, this.gson.getAdapter(com.google.gson.reflect.TypeToken.get(type)));
    }
}
