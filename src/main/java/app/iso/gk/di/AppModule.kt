/*
 * Hilt singleton bindings that build one Room database named gallery_db from the application
 * context. Every FavoriteDAO injection comes from that single instance.
 */
package app.iso.gk.di

import android.content.Context
import androidx.room.Room
import app.iso.gk.database.FavoriteDAO
import app.iso.gk.database.GalleryDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideGalleryDatabase(
        @ApplicationContext context: Context
    ): GalleryDatabase {
        // The application context keeps the database from holding on to any activity.
        return Room.databaseBuilder(
            context,
            GalleryDatabase::class.java,
            "gallery_db"
        ).build()
    }

    @Provides
    @Singleton
    fun provideFavoriteDAO(db: GalleryDatabase): FavoriteDAO {
        // Room supplies the DAO implementation from the database.
        return db.getFavoriteDAO()
    }
}
