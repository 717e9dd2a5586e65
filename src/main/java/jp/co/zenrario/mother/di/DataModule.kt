/*
 * Hilt module that supplies app-wide singletons for Firebase Auth, Firestore and Storage, plus the
 * REST client stack. The OkHttpClient built here carries the request interceptor and the
 * authenticator. The Retrofit service is created on that same client, so every API call goes
 * through both.
 */
package jp.co.zenrario.mother.di

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import jp.co.zenrario.mother.api.ApiRequestInterceptor
import jp.co.zenrario.mother.api.MotherAppApiService
import jp.co.zenrario.mother.api.MotherAppAuthenticator
import jp.co.zenrario.mother.data.R

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * The interceptor runs on every request, and OkHttp asks the authenticator for new credentials
     * when a response is 401. Reads may wait up to 30 seconds, while connect and write timeouts
     * keep OkHttp's defaults.
     */
    @Provides
    @Singleton
    fun provideOkHttp(
        apiRequestInterceptor: ApiRequestInterceptor,
        authenticator: MotherAppAuthenticator
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(apiRequestInterceptor)
            .authenticator(authenticator)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

    @Provides
    @Singleton
    fun provideMotherAppApiService(
        okHttpClient: OkHttpClient,
        @ApplicationContext context: Context
    ): MotherAppApiService =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.app_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(MotherAppApiService::class.java)

    @Provides
    @Singleton
    fun provideFirestore(): FirebaseFirestore = Firebase.firestore

    @Provides
    @Singleton
    fun provideFirebaseStorage(): FirebaseStorage = FirebaseStorage.getInstance()
}
