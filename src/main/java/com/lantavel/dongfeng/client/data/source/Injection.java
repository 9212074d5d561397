package com.lantavel.dongfeng.client.data.source;

import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.local.ZqsLocalDataSource;
import com.lantavel.dongfeng.client.data.source.remote.ZqsRemoteDataSource;

/**
 * Provides the repository built from the remote and local data sources.
 */
public class Injection {

    public static ZqsRepo provideZqsRepo() {
        return ZqsRepo.getInstance(ZqsRemoteDataSource.getInstance(),
                ZqsLocalDataSource.getInstance());
    }

}
